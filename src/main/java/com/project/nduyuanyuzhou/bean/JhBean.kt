/*
 * Wraps one Int is_success value, so equality between instances compares only that field.
 */
package com.project.nduyuanyuzhou.bean

data class JhBean(
    val is_success: Int
)
