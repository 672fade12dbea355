/*
 * Holds one user's ranking entry, with rank, sum_gold kept as a string, and profile fields.
 */
package com.project.nduyuanyuzhou.bean

/**
 * None of these nullable fields has a default, so every one must be passed.
 */
data class RockRankData(
    val age: Int?,
    val avatar: String?,
    val gender: Int?,
    val is_certificate: Int?,
    val nickname: String?,
    val online_status: Int?,
    val rank: Int?,
    val sum_gold: String?,
    val uid: Int?,
    val user_emchat_name: String?,
    val car: Int?,
    val house: Int?
)
