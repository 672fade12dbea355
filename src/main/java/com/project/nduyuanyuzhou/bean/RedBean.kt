package com.project.nduyuanyuzhou.bean

/**
 * The red packet Room/red_bag created; id is its bag id.
 */
data class RedBean(
    val id: Int = 0
)
