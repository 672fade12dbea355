package com.project.nduyuanyuzhou.bean

//活动列表 子项
data class DetailBean2(
    val id: Int,
    val module_desc: String,
    val module_image: String,
    val content: String,
    val is_recommend: String,
    val like_num: Int,
    val comment_num: Int,
    val admin_id: Int,
    val createtime: String,
    val is_like: Int,
    val module_name: String,
    val createtime_text: String
)
