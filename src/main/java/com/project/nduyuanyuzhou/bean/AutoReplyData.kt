/*
 * Gson fills content from the JSON key "is_reply", while isCheck stays mutable.
 */
package com.project.nduyuanyuzhou.bean

import com.google.gson.annotations.SerializedName

data class AutoReplyData(
    @SerializedName("is_reply")//需要json key与变量名不同的标注
    val content: String,
    var isCheck: Int,
)
