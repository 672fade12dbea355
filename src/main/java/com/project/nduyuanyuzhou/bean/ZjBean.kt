/*
 * Wraps a read-only list of strings as its single field.
 */
package com.project.nduyuanyuzhou.bean

data class ZjBean(
    val list: List<String>
)
