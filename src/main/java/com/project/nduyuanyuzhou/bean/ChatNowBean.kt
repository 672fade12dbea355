/*
 * Wraps a nullable list of ChatNowData with code, msg and time, every field nullable.
 */
package com.project.nduyuanyuzhou.bean

data class ChatNowBean(
    val code: Int?,
    val data: List<ChatNowData>?,
    val msg: String?,
    val time: String?
)
