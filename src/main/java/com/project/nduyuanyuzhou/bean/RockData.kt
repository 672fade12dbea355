/*
 * Holds one user entry with profile, status and location fields.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Every field except house and level has a default (car is 0 and the rest are null), so only those
 * two must be passed.
 */
data class RockData(
    val age: Int? = null,
    val avatar: String? = null,
    val chat_status: Int? = null,
    val gender: Int? = null,
    val id: Int? = null,
    val is_certificate: Int? = null,
    val juli: Double? = null,
    val nickname: String? = null,
    val online_status: Int? = null,
    val user_emchat_name: String? = null,
    val user_lat: String? = null,
    val user_lng: String? = null,
    val car: Int = 0,
    val house: Int,
    val level: Int,
)
