/*
 * Named item whose mutable isCheck starts at one, not at zero.
 */
package com.project.nduyuanyuzhou.bean

data class BqqBean(
    val name: String,
    var isCheck: Int=1
)
