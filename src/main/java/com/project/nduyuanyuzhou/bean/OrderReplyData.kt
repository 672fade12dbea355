/*
 * Every field is nullable, and create_time is typed Any?, leaving its type open.
 */
package com.project.nduyuanyuzhou.bean

data class OrderReplyData(
    val content: String?,
    val create_time: Any?,
    val id: Int?,
    val number: Int?,
    val user_id: Int?
)
