/*
 * Holds sixteen read-only values; user_lat and user_lng are Strings while distance is a Double, so
 * mixing them needs conversion.
 */
package com.project.nduyuanyuzhou.bean

data class User(
    val age: Int,
    val avatar: String,
    val car: Int,
    val distance: Double,
    val gender: Int,
    val house: Int,
    val id: Int,
    val is_car: Int,
    val is_certificate: Int,
    val level: Int,
    val nickname: String,
    val url: String,
    val user_emchat_name: String,
    val user_lat: String,
    val user_lng: String,
    val username: String
)
