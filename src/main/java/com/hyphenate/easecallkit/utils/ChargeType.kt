package com.hyphenate.easecallkit.utils

/**
 * How a call is charged, sent to the server as chargeType.
 */
enum class ChargeType(val type: Int) {
    INIT(0),
    MATCH(1),
    SINGLE_CHAT(2)
}
