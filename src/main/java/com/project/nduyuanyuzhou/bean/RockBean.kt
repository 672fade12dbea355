/*
 * Response envelope that pairs a code, message and time with a list of nullable RockData entries.
 */
package com.project.nduyuanyuzhou.bean

data class RockBean(
    val code: Int? = null,
    val data: List<RockData?>? = null,
    val msg: String? = null,
    val time: String? = null
)
