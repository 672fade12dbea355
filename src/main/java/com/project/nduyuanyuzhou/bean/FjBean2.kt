/*
 * FjBean2 wraps LikeList, a page of Data records (id, nickname, avatar, url, user_emchat_name)
 * with paging counters; its data is a mutable ArrayList.
 */
package com.project.nduyuanyuzhou.bean

data class FjBean2(
    val likeList: LikeList
) {
    data class LikeList(
        val current_page: Int,
        val data: ArrayList<Data>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        data class Data(
            val avatar: String,
            val id: Int,
            val nickname: String,
            val url: String,
            val user_emchat_name: String
        )
    }
}
