/*
 * Wraps a response: a code, message and time, plus a list of VoiceMeetData entries, each field
 * nullable.
 */
package com.project.nduyuanyuzhou.bean

data class VoiceMeetBean(
    val code: Int?,
    val data: List<VoiceMeetData>?,
    val msg: String?,
    val time: String?
)
