/*
 * Holds one money record with source and target user ids, its amount as a string, and three Long
 * timestamps.
 */
package com.project.nduyuanyuzhou.bean

data class ZhanZhangBean(
    val createtime: Long,
    val refund_time: Long,
    val draw_time: Long,
    val desc: String,
    val id: Int,
    val money: String,
    val nickname: String,
    val status: Int,
    val to_uid: Int,
    val type: String,
    val uid: Int
)
