package com.project.nduyuanyuzhou.ui.mine.gold

/**
 * 页面状态
 */
data class GoldLogUIState(
    /**
     * 是否显示Loading
     */
    val isShowLoading: Boolean = false,
)
