/*
 * Three group counts held as Ints in one immutable value, compared field by field.
 */
package com.project.nduyuanyuzhou.bean

data class GroupList5(
    /**
     *加入的群聊数量
     */
    val join: Int,
    /**
     *管理的群聊数量
     */
    val manager: Int,
    /**
     *自己的约会房间数量
     */
    val my: Int,

)
