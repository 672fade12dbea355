/*
 * Groups four string values: two amounts, a message and a transfer_id.
 */
package com.project.nduyuanyuzhou.bean

data class AdBean(
    val ad_amount: String,
    val amount: String,
    val msg: String,
    val transfer_id: String
)
