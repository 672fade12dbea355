/*
 * Read-only record of an Int id with String nickname, avatar, url and user_emchat_name.
 */
package com.project.nduyuanyuzhou.bean

data class KeFu(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val url: String,
    val user_emchat_name: String
)
