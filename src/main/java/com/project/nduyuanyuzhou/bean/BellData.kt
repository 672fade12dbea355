/*
 * Holds user profile fields; all are nullable, so any may be missing.
 */
package com.project.nduyuanyuzhou.bean

data class BellData(
    val age: Int?,
    val avatar: String?,
    val distance: String?,
    val user_emchat_name: String?,
    val height: String?,
    val weight: String?
)
