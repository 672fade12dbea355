/*
 * Holds one message record as immutable fields; every field is non-null, so each value must be
 * supplied when an instance is built.
 */
package com.project.nduyuanyuzhou.bean

data class MessageBean(
    val article_id: Int,
    val avatar: String,
    val comment_id: Int,//消息ID
    val content: String,
    val images: String,
    val remark: String,
    val createtime: Int,//时间
    val amount: String,
    val out_time: String,
    val is_read: Int,//是否必阅读 0 ：未读；1已读
    val createtime_text: String,//时间
    val gender: Int,
    val id: Int,
    val nickname: String,
    val reply: String, //回复内容
    val user_id: Int//回复用户ID
)
