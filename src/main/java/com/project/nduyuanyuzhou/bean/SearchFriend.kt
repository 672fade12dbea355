/*
 * Holds seven nullable fields, so readers must null-check each value.
 */
package com.project.nduyuanyuzhou.bean

data class SearchFriend(
    val age: Int?,
    val avatar: String?,
    val gender: Int?,
    val is_certificate: Int?,
    val nickname: String?,
    val online_status: Int?,
    val user_emchat_name: String?
)
