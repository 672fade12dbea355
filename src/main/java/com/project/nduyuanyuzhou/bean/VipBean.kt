package com.project.nduyuanyuzhou.bean

/**
 * Every property here is non-nullable, unlike the voice meet beans, so readers use values directly
 * without null checks.
 */
data class VipBean(
    val article: Article, // 发布动态
    val chat: Chat, // 聊天
    val star: Star,
    val user: User // 用户
) {
    data class Article(
        val now: Int, // 发布动态当前经验
        val exp: Int, // 发布动态总经验
        val total: Int // 发布动态最大值
    )

    data class Chat(
        val now: Int, // 聊天当前经验
        val exp: Int,
        val user_level_desc: String, // 当前用户等级
        val total: Int
    )

    data class Star(
        val moon: Int, // 月
        val star: Int, // 星
        val sun: Int // 太阳
    )

    data class User(
        val id: Int, // 用户ID
        val level: Int, // 当前用户等级
        val next_exp: Int, // 下一等级经验
        val score: Int, // 当前用户积分
        val url: String // 用户等级图片
    )
}
