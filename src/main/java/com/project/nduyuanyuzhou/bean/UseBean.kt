/*
 * Seven non-null, read-only fields; data-class equality compares every one.
 */
package com.project.nduyuanyuzhou.bean

data class UseBean(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val is_robot: Int,
    val username: String,
    val url: String,
    val user_emchat_name: String
)
