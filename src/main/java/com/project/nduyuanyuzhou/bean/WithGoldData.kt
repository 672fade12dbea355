package com.project.nduyuanyuzhou.bean

/**
 * Golden-bean withdrawal settings from match/withdrawalConfig, all shown as text.
 */
data class WithGoldData(
    val golden_bean: String = "",
    val girls_withdrawal_min: String = "",
    val golden_bean_withdrawal_amount: String = ""
)
