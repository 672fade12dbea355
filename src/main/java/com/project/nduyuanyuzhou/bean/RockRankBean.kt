/*
 * Response envelope shaped like RockBean, with RockRankData entries and no defaults.
 */
package com.project.nduyuanyuzhou.bean

data class RockRankBean(
    val code: Int?,
    val data: List<RockRankData?>?,
    val msg: String?,
    val time: String?
)
