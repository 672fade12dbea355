/*
 * Screen state for one gold log tab: loading flag, current page, tab type and loaded rows.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.project.nduyuanyuzhou.bean.PriceBean

data class GoldLogChildUIState(
  val isShowLoading: Boolean = false,
  val pager: Int = 1,
  val pageType: Int = 0,
  val logList: List<PriceBean> = mutableListOf()
)
