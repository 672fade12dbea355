/*
 * Read-only group of Int counters and flags; money and withdraw_money alone are kept as String.
 */
package com.project.nduyuanyuzhou.bean

data class JeBean(
    val friend_score: Int,
    val gold_num: Int,
    val is_certificate: Int,
    val is_robot: Int,
    val money: String,
    val online_status: Int,
    val recommend_state: Int,
    val score: Int,
    val withdraw_money: String
)
