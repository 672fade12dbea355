package com.project.nduyuanyuzhou.bean

/**
 * One occupation from User/occupationList; isCheck is set on the client (1 = picked).
 */
data class WorkBean(
    val id: Int = 0,
    val name: String = "",
    var isCheck: Int = 0
)
