/*
 * Holds nullable id, content and create_time strings; number is the only Int field.
 */
package com.project.nduyuanyuzhou.bean

data class ContentData(
    val id: String?,
    val content: String?,
    val number: Int?,
    val create_time: String?
)
