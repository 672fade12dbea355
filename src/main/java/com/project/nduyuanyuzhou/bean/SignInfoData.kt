/*
 * Pairs a nullable integer status with a nullable day number.
 */
package com.project.nduyuanyuzhou.bean

data class SignInfoData(
    val status: Int?,
    val day: Int?
)
