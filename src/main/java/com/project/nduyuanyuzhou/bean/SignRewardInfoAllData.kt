/*
 * Combines a non-null coin reward count and day with a SignStatus value.
 */
package com.project.nduyuanyuzhou.bean

data class SignRewardInfoAllData(
    val rewardCoinNum: Int,
    val day: Int,
    val status: SignStatus
)
