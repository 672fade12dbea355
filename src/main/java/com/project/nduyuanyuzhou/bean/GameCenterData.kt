/*
 * Holds a nullable image string and nullable URL; either can be null.
 */
package com.project.nduyuanyuzhou.bean

data class GameCenterData(
    val img: String?,
    val url: String?
)
