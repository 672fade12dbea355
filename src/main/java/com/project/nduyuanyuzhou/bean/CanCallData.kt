/*
 * Holds a status and an error message, both as non-null strings.
 */
package com.project.nduyuanyuzhou.bean

data class  CanCallData(
    val status:String,
    val errMsg:String,
)
