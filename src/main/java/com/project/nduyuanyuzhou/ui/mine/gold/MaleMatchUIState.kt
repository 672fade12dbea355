package com.project.nduyuanyuzhou.ui.mine.gold

/**
 * 页面状态
 */
data class MaleMatchUIState(
    /**
     * 是否显示Loading
     */
    val isShowLoading: Boolean = false,
    val pagerType: Int = 0 //0 视频匹配 1语音匹配

)
