package com.project.nduyuanyuzhou.bean

/**
 * Amounts stay strings, so do arithmetic only after parsing; num and number may be null.
 */
data class PriceBean(
    val id: Int,//ID
    val user_id: String,//用户ID
    val money: String,//变更余额
    val num: String?,
    val before: String,
    val remark: String,
    val after: String,
    val memo: String,
    val createtime: String,//创建时间
    val type: String,
    val number: String?,
    val is_freeze:Int//1则为冻结的余额  0则 钱包余额
)
