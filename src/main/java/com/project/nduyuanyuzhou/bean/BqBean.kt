/*
 * Tag entry whose isCheck and isZdy are mutable and both default to zero.
 */
package com.project.nduyuanyuzhou.bean

data class BqBean(
    val id: Int,
    val tag_name: String,
    var isCheck: Int = 0,
    var isZdy: Int = 0,
    val tag_type: Int,
    val view_num: Int
)
