/*
 * Holds a nullable code, message, time and QRInfoData payload; any may be absent.
 */
package com.project.nduyuanyuzhou.bean

data class QRInfoBean(
    val code: Int?,
    val `data`: QRInfoData?,
    val msg: String?,
    val time: String?
)
