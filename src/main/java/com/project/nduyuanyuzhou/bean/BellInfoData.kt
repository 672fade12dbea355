/*
 * Pairs an optional mutable list of integer times with a nullable integer isOpen.
 */
package com.project.nduyuanyuzhou.bean

data class BellInfoData(
    val times:MutableList<Int>?,
    val isOpen: Int?,
)
