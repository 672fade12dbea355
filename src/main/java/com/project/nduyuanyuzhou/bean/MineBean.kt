/*
 * Groups a flat set of read-only values and one nested Star value into a single immutable record
 * that does no work of its own.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Every property is non-nullable and has no default, so each constructor argument must be given;
 * equals, hashCode, copy and toString cover all of them.
 */
data class MineBean(
    val avatar: String,
    val comment_count: Int,
    val createtime: Int,
    val expires_in: Int,
    val expiretime: Int,
    val friend_state:Int,
    val young_state:Int,
    val match_state:Int,
    val id: Int,
    val level: Int,
    val like_count: Int,
    val is_service: Int,
    val mobile: String,
    val gold_num: String,
    val recommend_state: String,
    val gold_rate: String,
    val gold_reward: String,
    val money: String,
    val user_lng: String,
    val withdraw_money: String,
    val friend_count:String,
    val unfreeze_day: String,
    val ad_reward_money: String,
    val fans_count: String,
    val follow_count: String,
    val group_count: String,
    val difference_experience: String,
    val nickname: String,
    val reward_desc: String,
    val today_golden_bean: String,
    val ad_desc: String,
    val city: String,
    val user_lat: String,
    val online_status: String,
    val reward_count: Int,
    val reward_money: String,
    val freeze_money: String,
    val golden_bean: String,
    val score: Int,
    val star:Star,
    val token: String,
    val user_emchat_name: String,
    val user_emchat_password: String,
    val user_id: Int,
    val username: String,
    val golden_bean_rate: String
){
    /**
     * Holds the value of the star property; two Star values with equal moon, star and sun compare
     * equal.
     */
    data class Star(val moon:Int,val star:Int,val sun:Int)
}
