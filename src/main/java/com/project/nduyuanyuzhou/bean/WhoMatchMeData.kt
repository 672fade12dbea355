package com.project.nduyuanyuzhou.bean

/**
 * One visitor from Match/viewedUserLog; id is the visitor's user id as text and may be missing.
 */
data class WhoMatchMeData(
    val id: String? = "",
    val avatar: String = "",
    val nickname: String = "",
    val time: String = ""
)
