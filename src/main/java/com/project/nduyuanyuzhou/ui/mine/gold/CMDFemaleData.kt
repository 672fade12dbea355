/*
 * Immutable value holder for one user's fields plus a code and message, all nullable.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

data class CMDFemaleData(
    val id: String?,
    val avatar: String?,
    val nickname: String?,
    val user_emchat_name:String?,
    val type:Int?,
    val code:Int?,
    val msg:String?,
)
