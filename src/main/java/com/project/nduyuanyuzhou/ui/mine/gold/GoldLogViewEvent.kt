package com.project.nduyuanyuzhou.ui.mine.gold

/**
 * Sent through a replay-free SharedFlow, so a toast emitted before collection starts is lost.
 */
sealed class GoldLogViewEvent {
    /**
     * 显示一个Toast
     * @param msg 要显示的文本
     */
    data class ShowToast(val msg: String) : GoldLogViewEvent()
}
