/*
 * Pairs a url string with an Int type value; both are read-only.
 */
package com.project.nduyuanyuzhou.bean

data class ImageBean(
    val url: String,
    val type: Int
)
