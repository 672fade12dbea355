/*
 * Holds one page of a paged list: current_page, last_page, per_page and total counters, plus the
 * Data entries on that page.
 */
package com.project.nduyuanyuzhou.bean

data class HyBean(
    val current_page: Int,
    val `data`: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * isCheck and isYou are the only mutable fields and default to 0; because Data is a data
     * class, changing them changes equals and hashCode.
     */
    data class Data(
         val avatar: String,
         val be_user_id: Int,
         val is_each: Int,
         val city: String,
         val age: String,
         val emchat_id: String,
         val gender: String,
         val nickname: String,
         val province: String,
        var isCheck:Int=0,
        var isYou:Int=0,
         val user_id: Int
    )
}
