/*
 * User profile record in which every field, the id too, is a nullable String.
 */
package com.project.nduyuanyuzhou.bean

data class QRInfoData(
    val avatar: String?,
    val city: String?,
    val id: String?,
    val nickname: String?,
    val province: String?,
    val username: String?
)
