/*
 * One page of results: paging and count Ints, plus the items in a mutable ArrayList.
 */
package com.project.nduyuanyuzhou.bean

data class HmdBean(
    val current_page: Int,
    val data: ArrayList<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
