/*
 * One-off messages; FemaleMatchActivity shows each ShowToast as a toast.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class FemaleMatchViewEvent {

    data class ShowToast(val msg: String) : FemaleMatchViewEvent()
}
