/*
 * Wraps a code, message and time around a list of ContentData.
 */
package com.project.nduyuanyuzhou.bean

data class GetReplyContentData(
    val code: Int,
    val msg: String,
    val time: String,
    val data: List<ContentData>
)
