package com.project.nduyuanyuzhou.bean

/**
 * @description:最新消息
 */
data class DetailMessageBean(
    val content: String,
    val createtime: Int,
    val createtime_text: String,
    val id: Int,
    val item_id: Int,
    val title: String,
    val type: Int,
    val user_id: Int
)
