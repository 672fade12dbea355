/*
 * Stores every field as a non-null String, so numeric-looking values such as id and createtime
 * stay text.
 */
package com.project.nduyuanyuzhou.bean

data class Group0Bean(
    val title: String,
    val is_immunity: String,
    val is_block: String,
    val is_muted: String,
    val user_ids: String,
    val notice: String,
    val emchat_user_name: String,
    val createtime: String,
    val id: String,
    val user_id: String,
    val image: String
)
