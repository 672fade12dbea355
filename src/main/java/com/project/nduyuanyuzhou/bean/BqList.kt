/*
 * Smaller tag entry with an id, a tag_name and a mutable isCheck defaulting to zero.
 */
package com.project.nduyuanyuzhou.bean

data class BqList(
    val id: Int,
    var isCheck: Int = 0,
    val tag_name: String
)
