/*
 * Immutable record of profile, flag and location fields with id, user_id and to_user_id.
 */
package com.project.nduyuanyuzhou.bean

/**
 * user_lat and user_lng are strings, so callers must parse them.
 */
data class PpBean(
    val age: Int,
    val avatar: String,
    val car: Int,
    val createtime: String,
    val gender: Int,
    val house: Int,
    val id: Int,
    val is_car: Int,
    val is_certificate: Int,
    val level: Int,
    val nickname: String,
    val to_user_id: Int,
    val user_emchat_name: String,
    val user_id: Int,
    val user_lat: String,
    val user_lng: String,
    val username: String
)
