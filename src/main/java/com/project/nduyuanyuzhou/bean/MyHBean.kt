/*
 * Holds one page of results: the paging counters current_page, last_page, per_page and total, plus
 * the Data entries for that page.
 */
package com.project.nduyuanyuzhou.bean

data class MyHBean(
    val current_page: Int,
    val data: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * Each entry pairs two user IDs with avatar, nickname, gender and location text.
     */
    data class Data(
        val avatar: String,
        val be_user_id: Int,// 被浏览用户ID
        val city: String,
        val gender: Int,
        val nickname: String,
        val zm: String,
        val province: String,
        val user_id: Int// 浏览用户ID
    )
}
