package com.project.nduyuanyuzhou.bean

/**
 * Only jy and isCheck are mutable, so list code can toggle them in place; both start at 0.
 */
data class QglBean(
    val avatar: String,
    val chat_state: Int,//1正常   0禁言
    val createtime: Int,
    val gender: Int,
    val id: Int,
    val level: Int,
    var jy: Int = 0,//是否禁言  1是禁言成员    0表示非禁言成员
    val mobile: String,
    val nickname: String,
    val user_emchat_name: String,
    val room_id: Int,
    val type: Int,//是否是房主  1房主  0成员
    val user_id: Int,
    var isCheck: Int = 0//选择禁言人的时候使用 1是选择禁言人  0表示没有选择
)
