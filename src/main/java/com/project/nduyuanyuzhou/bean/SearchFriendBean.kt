/*
 * Wraps a SearchFriend with code, msg and time, all nullable.
 */
package com.project.nduyuanyuzhou.bean

data class SearchFriendBean(
    val code: Int?,
    val data: SearchFriend?,
    val msg: String?,
    val time: String?
)
