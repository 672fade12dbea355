/*
 * Holds a sex and an age, both read-only and both kept as strings.
 */
package com.project.nduyuanyuzhou.bean

data class ZnBean(
    val sex: String,
    val age: String
)
