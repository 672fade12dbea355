/*
 * Actions the gold log page sends to GoldLogVM.dispatch to change its loading state.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class GoldLogUIAction {
    /**
     * 是否显示Loading
     */
    data class UpdateIsShowLoading(val isShow: Boolean) : GoldLogUIAction()

}
