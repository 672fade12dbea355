/*
 * Holds one immutable record of ten fields; none is nullable or defaulted.
 */
package com.project.nduyuanyuzhou.bean

data class RzBean(
    val back: String,
    val createtime: Int,
    val front: String,
    val id: Int,
    val id_card: String,
    val name: String,
    val reason: String,
    val status: Int,
    val type: Int,
    val uid: Int
)
