/*
 * Wraps one list of strings held in the field name.
 */
package com.project.nduyuanyuzhou.bean

data class GjBean(
    val name: List<String>
)
