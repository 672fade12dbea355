/*
 * Holds an integer amount and a message string, both non-null.
 */
package com.project.nduyuanyuzhou.bean

data class TsBean(
    val ad_amount: Int,
    val msg: String
)
