/*
 * FjBean wraps NearbyList, which holds one page of user records in data next to its paging
 * counters (current_page, last_page, per_page, total). Each Data record keeps a user's profile
 * flags and distance, with coordinates as strings, plus a nested Star of moon, star and sun
 * counts.
 */
package com.project.nduyuanyuzhou.bean

data class FjBean(
    val nearbyList: NearbyList
) {
    data class NearbyList(
        val current_page: Int,
        val data: List<Data>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Only is_friend is var, so it can be changed on a record already in the list; chat_status
         * is nullable and defaults to 0 when not given.
         */
        data class Data(
            val age: Int,
            val avatar: String,
            val car: Int,
            val is_real: Int,
            val is_certificate: Int,
            val distance: Double,
            val gender: Int,
            val house: Int,
            val id: Int,
            val level: Int,
            val nickname: String,
            val online_status: Int,
            val out_time: String,
            val star: Star,
            val url: String,
            val user_emchat_name: String,
            val user_lat: String,
            val user_lng: String,
            var is_friend: Int,
            val chat_status: Int?=0          //聊天状态
        ) {
            data class Star(
                val moon: Int,
                val star: Int,
                val sun: Int
            )
        }
    }
}
