/*
 * Only isOpen is mutable, defaulting to 0; changing it also changes equals and hashCode.
 */
package com.project.nduyuanyuzhou.bean

data class HelpBean(
    val content: String,
    val createtime: Int,
    var isOpen: Int = 0,
    val id: Int,
    val title: String,
    val type: Int
)
