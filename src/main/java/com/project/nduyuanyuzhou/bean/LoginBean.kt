package com.project.nduyuanyuzhou.bean

/**
 * Answer of the login and register endpoints: data is {userinfo: {...}}. AccountUtils keeps the
 * Userinfo as JSON in MMKV.
 */
data class LoginBean(
    val userinfo: Userinfo = Userinfo()
) {
    /**
     * id and user_id are the same account id; golden_bean is text, as AccountUtils stores it.
     */
    data class Userinfo(
        val id: Int = 0,
        val user_id: Int = 0,
        val gender: Int = 0,
        val golden_bean: String = "",
        val avatar: String = "",
        val nickname: String = "",
        val mobile: String = "",
        val user_emchat_name: String = "",
        val user_emchat_password: String = "",
        val token: String = ""
    )
}
