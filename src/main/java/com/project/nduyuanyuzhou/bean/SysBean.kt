/*
 * Describes one record with creation time as integer and text, read flag, title, type and user id.
 */
package com.project.nduyuanyuzhou.bean

data class SysBean(
    val createtime: Int,
    val createtime_text: String,
    val id: Int,
    val is_read: Int,
    val item_id: String,
    val title: String,
    val type: Int,
    val user_id: Int
)
