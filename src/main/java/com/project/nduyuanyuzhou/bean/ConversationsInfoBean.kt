/*
 * Every field has a default, so a no-argument constructor exists on the JVM; is_delete alone is
 * non-nullable.
 */
package com.project.nduyuanyuzhou.bean

data class ConversationsInfoBean(
    val id: Int? = 0,
    val nickname: String? = "",
    val avatar: String? = "",
    val user_emchat_name: String? = "",
    val is_delete: Int = 0
)
