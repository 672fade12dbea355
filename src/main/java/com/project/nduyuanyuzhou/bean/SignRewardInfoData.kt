/*
 * Carries a nullable coin amount stored as text rather than a number.
 */
package com.project.nduyuanyuzhou.bean

data class SignRewardInfoData(
    val coin: String?
)
