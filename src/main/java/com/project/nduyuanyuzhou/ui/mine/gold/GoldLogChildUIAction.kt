/*
 * Defines the actions the gold log fragment dispatches to its view model: loading flag, page type,
 * page number.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

sealed class GoldLogChildUIAction {
    data class UpdateIsShowLoading(val isShow: Boolean): GoldLogChildUIAction()
    data class InitData(val pageType: Int): GoldLogChildUIAction()
    data class UpdatePageNum(val page: Int): GoldLogChildUIAction()
}
