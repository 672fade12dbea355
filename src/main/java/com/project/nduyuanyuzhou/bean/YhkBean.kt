/*
 * Models one page of card records: the current and last page, the page size, the total count and
 * that page's items.
 */
package com.project.nduyuanyuzhou.bean

data class YhkBean(
    val current_page: Int,
    val data: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * Each card entry; status and isCheck are var and default to zero, so callers may leave them
     * out or change them later.
     */
    data class Data(
        val bank_name: String,
        val card_num: String,
        val createtime: Int,
        val id: Int,
        val name: String,
        var status: Int = 0,
        var isCheck: Int = 0,
        val uid: Int
    )
}
