/*
 * Pairs an optional name with an optional value, both defaulting to null.
 */
package com.project.nduyuanyuzhou.bean

data class HotChatValueData(
    val name: String?=null,
    val value: String?=null,
)
