/*
 * Pairs a required id string with a content string that may be null.
 */
package com.project.nduyuanyuzhou.bean

data class BlockKeyData(
    val id: String,
    val content: String?
)
