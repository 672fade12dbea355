package com.hyphenate.easecallkit.utils

/**
 * Reply of match/goldenBeanBoy: the call's log ids and the seconds the caller's beans still pay for.
 */
data class GoldenBeanBoyData(
    val boyLogId: String,
    val girlLogId: String,
    val second: String,
)
