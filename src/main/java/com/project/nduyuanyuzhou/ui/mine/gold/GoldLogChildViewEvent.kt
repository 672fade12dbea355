/*
 * One-off events the gold log view model can send to its screen.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class GoldLogChildViewEvent{
  data class ShowToast(val msg:String):GoldLogChildViewEvent()
}
