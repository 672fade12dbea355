/*
 * Inputs that FemaleMatchActivity sends to FemaleMatchVM through dispatch.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class FemaleMatchUIAction {

    data class UpdateIsShowLoading(val isShow: Boolean) : FemaleMatchUIAction()

    data class InitData(val type: Int) : FemaleMatchUIAction()

    object UpdateStatus : FemaleMatchUIAction()

}
