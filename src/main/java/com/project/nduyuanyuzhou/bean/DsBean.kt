/*
 * Holds an amount string and a tag; isCheck is mutable and defaults to 0.
 */
package com.project.nduyuanyuzhou.bean

data class DsBean(
    var money: String,
    var isCheck: Int = 0,
    val tag: String,
)
