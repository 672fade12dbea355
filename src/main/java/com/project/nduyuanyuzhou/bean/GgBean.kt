/*
 * Holds a signature string with an integer time, compared by value.
 */
package com.project.nduyuanyuzhou.bean

data class GgBean(
    val signature: String,
    val time: Int
)
