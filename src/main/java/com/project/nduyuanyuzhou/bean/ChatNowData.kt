/*
 * Describes one entry by gender, id, nickname and user_emchat_name, each nullable.
 */
package com.project.nduyuanyuzhou.bean

data class ChatNowData(
    val gender: Int?,
    val id: Int?,
    val nickname: String?,
    val user_emchat_name: String?
)
