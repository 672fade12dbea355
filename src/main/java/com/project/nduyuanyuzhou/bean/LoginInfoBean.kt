/*
 * Holds the user record returned by login, with a nested profile; every field defaults to an empty
 * string, zero or an empty profile, so the class can be built with no arguments.
 */
package com.project.nduyuanyuzhou.bean

/**
 * 登录Bean
 */
data class LoginInfoBean(
    val account: String = "",
    val avatar: String = "",
    val county_code: String = "",
    val gender: Int = 0,
    val id: Int = 0,
    val is_vip: Int = 0,
    val mobile: String = "",
    val nickname: String = "",
    val phone_code: String = "",
    val qrcode: String = "",
    val token: String = "",
    val user_profile: UserProfile = UserProfile()
) {
    /**
     * Profile details, also fully defaulted, so a missing profile becomes an empty one.
     */
    data class UserProfile(
        val bio: String = "",
        val birthday: String = "",
        val email: String = "",
        val id: Int = 0,
        val im_name: String = "",
        val im_password: String = "",
        val user_id: Int = 0,
        val verify_code: String = ""
    )
}
