package com.project.nduyuanyuzhou.bean

/**
 * Customer-service contacts from User/kefu; zuoji is the landline.
 */
data class KefBean(
    val zuoji: String = "",
    val mobile: String = "",
    val qq: String = "",
    val weixin: String = "",
    val email: String = ""
)
