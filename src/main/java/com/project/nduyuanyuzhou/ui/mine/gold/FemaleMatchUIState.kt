/*
 * Screen state read by FemaleMatchActivity, where a status of 1 draws the open look.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

data class FemaleMatchUIState(
    val isShowLoading: Boolean = false,
    val pagerType: Int = 0,
    val status: Int = 0,
)
