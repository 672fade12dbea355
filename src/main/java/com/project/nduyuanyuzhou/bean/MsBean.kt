/*
 * Pairs a required integer state with a required text tips field.
 */
package com.project.nduyuanyuzhou.bean

data class MsBean(
        val state: Int,
        val tips: String
)
