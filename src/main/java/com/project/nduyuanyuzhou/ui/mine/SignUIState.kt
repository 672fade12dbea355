/*
 * Holds the sign-in screen's display state as immutable values: a seven-day total by default, day
 * and coin counts, button text, today's status and challenge entries.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.SignRewardInfoAllData

data class SignUIState(
    val totalDayNum: Int = 7, //总的签到天数
    val signedDayNum: Int = 0,
    val nextTwoDaysCoinNum: String = "",
    val signBtnDesc: String = "",
    val isTodaySigned: Boolean = false,
    val challengeList: List<SignRewardInfoAllData> = mutableListOf(),
    val coinNum: String = "0",
    val totalCoinNum: String = "0",
)
