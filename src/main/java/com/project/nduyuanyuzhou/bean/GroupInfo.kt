/*
 * Immutable group detail record; as a data class, its equality and copy span all sixteen
 * properties.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Compared with GroupBean, it drops msg and adds gender, level, mobile, nickname and
 * roomuser_count.
 */
data class GroupInfo(
    /**
     *群聊头像
     */
    val avatar: String,
    /**
     *群聊创建时间
     */
    val createtime: Int,
    /**
     *群聊id
     */
    val emchat_user_name: String,
    val gender: Int,
    /**
     *群聊id
     */
    val id: Int,
    /**
     *群聊头像
     */
    val image: String,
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
    /**
     *等级
     */
    val level: Int,
    val mobile: String,
    val nickname: String,
    val notice: String,
    val roomuser_count: Int,
    /**
     *群聊名称
     */
    val title: String,
    val user_id: Int
)
