/*
 * Holds one record of user and post fields as a data class, so equality, hashCode, toString and
 * copy are all derived from every constructor property.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Only is_like is declared var, so it can be changed in place; share_content and star are typed
 * Any and accept any non-null value.
 */
data class HomeBean(
    val address: String,
    val age: Int,
    val avatar: String,
    val car: Int,
    val city: String,
    val city_code: String,
    val content: String,
    val createtime: Int,
    val createtime_text: String,
    val distance: Int,
    val gender: Int,
    val hiddenswitch: Int,
    val house: Int,
    val id: Int,
    val is_follow: Int,
    var is_like: Int,
    val lat: String,
    val level: Int,
    val like_num: Int,
    val limit_users: String,
    val lng: String,
    val nickname: String,
    val readstate: Int,
    val share_content: Any,
    val star: Any,
    val share_id: Int,
    val share_num: Int,
    val shareswitch: Int,
    val tags_ids: String,
    val tags_names: String,
    val user_id: Int,
    val view_num: Int
)
