/*
 * Holds an app update record: its version, download link and size.
 */
package com.project.nduyuanyuzhou

data class UpdataBean(
    val content: String,
    val downloadurl: String,
    val id: Int,
    val newversion: String,
    val packagesize: String,
    val type: Int
)
