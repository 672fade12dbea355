/*
 * Pairs two record lists, list and user, whose entries share almost the same fields.
 */
package com.project.nduyuanyuzhou.bean

data class RedDetail(
    val list: List<List2>,
    val user: List<User>
) {
    /**
     * Entry type of list; unlike User it carries avatar but no state.
     */
    data class List2(
        val accepttime: Int,
        val accepttime_text: String,
        val bag_id: Int,
        val createtime: Int,
        val createtime_text: String,
        val id: Int,
        val nickname: String,
        val avatar: String,
        val price: String,
        val remark: String,
        val room_id: Int
    )
    /**
     * Entry type of user; adds state and omits avatar.
     */
    data class User(
        val accepttime: Int,
        val accepttime_text: String,
        val bag_id: Int,
        val createtime: Int,
        val state: Int,
        val createtime_text: String,
        val id: Int,
        val nickname: String,
        val price: String,
        val remark: String,
        val room_id: Int
    )
}
