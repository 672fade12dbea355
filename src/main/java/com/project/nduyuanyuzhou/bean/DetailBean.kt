/*
 * Immutable data classes for one detail record: a flat set of user, location, content and counter
 * fields, with a nested share object, a star counter triple and a tag list. Kotlin generates
 * equality, hashing and copy from each class's constructor properties.
 */
package com.project.nduyuanyuzhou.bean

import java.util.ArrayList

/**
 * Equality spans all forty properties and reaches into ShareContent, Star and the tag list. The
 * list is a mutable java.util.ArrayList, so changing it after construction changes this object's
 * equals and hashCode results.
 */
data class DetailBean(
                      val address: String,
                      val age: Int,
                      val avatar: String,
                      val province_code: String,
                      val car: Int,
                      val city: String,
                      val city_code: String,
                      val content: String,
                      val reward_num: String,
                      val article_type: Int,
                      val createtime: Int,
                      val createtime_text: String,
                      val user_emchat_name: String,
                      val distance: String,
                      val tags_arr: ArrayList<tagsArr>,
                      val gender: Int,
                      val hiddenswitch: Int,
                      val house: Int,
                      val id: Int,
                      val images: String,
                      val img_type: Int,
                      val is_follow: Int,
                      val is_like: Int,
                      val lat: String,
                      val level: Int,
                      val like_num: Int,
                      val limit_users: String,
                      val lng: String,
                      val nickname: String,
                      val readstate: Int,
                      val share_content: ShareContent,
                      val share_id: Int,
                      val share_num: Int,
                      val comment_num: Int,
                      val shareswitch: Int,
                      val star: Star,
                      val tags_ids: String,
                      val tags_names: String,
                      val user_id: Int,
                      val view_num: Int) {


    // Here img_type, gender and hiddenswitch are Strings, while the outer class declares them as
    // Int, so comparing them across the two needs a conversion.
    data class ShareContent(
            val avatar: String,
            val id: Int,
            val content: String,
            val img_type: String,
            val images: String,
            val gender: String,
            val hiddenswitch: String,
            val nickname: String
    )


    // Each tag pairs an Int id with its name.
    data class tagsArr(val id: Int, val tag_name: String)

    // Three Int counters, compared field by field in equals.
    data class Star(val moon: Int, val star: Int, val sun: Int)
}
