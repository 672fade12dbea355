/*
 * Pairs a mutable name with a check flag that starts at zero by default.
 */
package com.project.nduyuanyuzhou.bean

data class Z2Bean(
    var isCheck: Int = 0,
    var name: String
)
