/*
 * Immutable record bundling two text fields with a nested User value.
 */
package com.project.nduyuanyuzhou.bean

data class PpBeanX(
    val tips: String,
    val msg: String,
    val user: User
)
