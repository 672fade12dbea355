/*
 * Immutable group chat record; as a data class, its equality and copy span all twelve properties.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Its is_block, is_immunity and is_muted flags are Int, so callers compare numeric codes, not
 * booleans.
 */
data class GroupBean(
    /**
     *群聊创建时间
     */
    val createtime: Int,
    /**
     *群聊id
     */
    val emchat_user_name: String,
    /**
     *群聊id
     */
    val id: Int,
    /**
     *群聊头像
     */
    val image: String,
    val msg: String,
    /**
     *群聊头像
     */
    val avatar: String,
    /**
     *是否屏蔽
     */
    val is_block: Int,
    /**
     *是否免打扰
     */
    val is_immunity: Int,
    /**
     *是否禁言
     */
    val is_muted: Int,
    val notice: String,
    /**
     *群聊名称
     */
    val title: String,
    val user_id: Int
)
