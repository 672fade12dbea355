/*
 * Immutable user record holding ids, avatar, nickname, location, gender, age and remark, with
 * generated equals, hashCode and copy.
 */
package com.project.nduyuanyuzhou.bean

data class Data(
    val age: Int,
    val id: Int,
    val avatar: String,
    val be_user_id: Int,
    val city: String,
    val emchat_id: String,
    val gender: Int,
    val is_each: Int,
    val nickname: String,
    val province: String,
    val remark: String,
    val user_id: Int
)
