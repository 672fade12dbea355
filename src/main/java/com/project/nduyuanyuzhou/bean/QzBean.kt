/*
 * Holds one page of Data records with the counters needed to page through them.
 */
package com.project.nduyuanyuzhou.bean

data class QzBean(
    val current_page: Int,
    val `data`: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * Each flag field is an Int, not a Boolean.
     */
    data class Data(
        val createtime: Int,
        val emchat_user_name: String,
        val id: Int,
        val image: String,
        val is_block: Int,
        val is_immunity: Int,
        val is_muted: Int,
        val notice: String,
        val title: String,
        val user_id: Int
    )
}
