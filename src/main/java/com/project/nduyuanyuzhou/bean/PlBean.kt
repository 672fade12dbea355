/*
 * Holds one record together with its nested list of Child records. Both are plain data classes
 * whose fields largely mirror each other, and only isGb and the is_like fields can change after
 * construction.
 */
package com.project.nduyuanyuzhou.bean

/**
 * isGb is the only parameter with a default, so callers may omit it.
 */
data class PlBean(
    val article_id: Int,
    val child: List<Child>,
    val content: String,
    val createtime: Int,
    var isGb: Boolean = false,
    val is_certificate: Int,
    val gender: Int,
    val like_num: Int,
    val reward_num: Int,
    val createtime_text: String,
    val child_num: String,
    val id: Int,
    val images: String,
    val avatar: String,
    var is_like: Int,
    val nickname: String,
    val parent_id: Int,
    val hiddenswitch: Int,
    val parent_ids: String,
    val to_user_id: Int,
    val user_id: Int
) {
    /**
     * Child repeats the parent's fields but adds to_nickname and drops child, child_num, isGb and
     * hiddenswitch, so a Child holds no further nested records.
     */
    data class Child(
        val article_id: Int,
        val content: String,
        val createtime: Int,
        val is_certificate: Int,
        val createtime_text: String,
        val gender: Int,
        val like_num: Int,
        val reward_num: Int,
        val id: Int,
        val images: String,
        val avatar: String,
        var is_like: Int,
        val nickname: String,
        val parent_id: Int,
        val parent_ids: String,
        val to_nickname: String,
        val to_user_id: Int,
        val user_id: Int
    )
}
