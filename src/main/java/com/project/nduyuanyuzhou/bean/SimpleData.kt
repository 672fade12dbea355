/*
 * Carries an integer code and a message with no payload; neither may be null.
 */
package com.project.nduyuanyuzhou.bean

data class SimpleData(
    val code: Int,
    val msg: String
)
