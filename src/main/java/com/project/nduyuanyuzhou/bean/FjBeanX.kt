/*
 * Immutable record of integer counters, flags and a creation time, compared by value.
 */
package com.project.nduyuanyuzhou.bean

data class FjBeanX(
    val comment_num: Int,
    val createtime: Int,
    val createtime_text: String,
    val id: Int,
    val like_num: Int,
    val is_follow: Int,
    val reward_num: Int,
    val is_like: Int,
    val share_num: Int
)
