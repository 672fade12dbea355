package com.project.nduyuanyuzhou.bean

/**
 * WeChat app-pay order from User/userPay, in WeChat's own field names; PaymentUtil hands it to
 * WeChat as a PayReq.
 */
data class WxPayBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val `package`: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)
