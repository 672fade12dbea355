/*
 * Read-only record of an Int id, a String name and an Int createtime.
 */
package com.project.nduyuanyuzhou.bean

data class Jbean(
    val createtime: Int,
    val id: Int,
    val name: String
)
