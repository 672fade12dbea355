package com.project.nduyuanyuzhou.bean

/**
 * Every field is nullable. Latitude and longitude are strings, so they must be parsed before
 * numeric use.
 */
data class VoiceMeetData(
    val age: Int?, //年龄
    val avatar: String?, //头像
    val car: Int?, //是否有车
    val chat_status: Int?,
    val gender: Int?, //性别
    val house: Int?, //是否有房
    val id: Int?,
    val is_certificate: Int?, //是否为认证用户
    val juli: Int?, //距离
    val level: Int?, //用户等级
    val nickname: String?, //昵称
    val online_status: Int?, //在线状态
    val user_emchat_name: String?, //环信用户名

    val user_lat: String?, //用户所在纬度
    val user_lng: String?, //用户所在经度
    val url: String?,
    val duration: String?,
    val fate_sort: Int?
)
