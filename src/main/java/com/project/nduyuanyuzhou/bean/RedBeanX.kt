/*
 * Wraps a single Int count, num, as an immutable value.
 */
package com.project.nduyuanyuzhou.bean

data class RedBeanX(
    val num: Int
)
