package com.project.nduyuanyuzhou.bean

/**
 * 少数据时对数据做一层封装
 */
data class SingleDataExampleData<T>(
    val code: Int?,
    val msg: String?,
    val data: T
)
