/*
 * Actions the match page sends to its view model's dispatch.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class MaleMatchUIAction {
    /**
     * 是否显示Loading
     */
    data class UpdateIsShowLoading(val isShow: Boolean) : MaleMatchUIAction()


    /**
     * Carries the raw "type" intent extra.
     */
    data class InitData(val type: Int) : MaleMatchUIAction()

}
