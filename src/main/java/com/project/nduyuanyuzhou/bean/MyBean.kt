/*
 * Holds one user's profile, account and login data as a single object, with the star-sign details
 * nested in Star. Every class here implements Serializable, so a whole instance, including its
 * nested objects, can go through Java serialization.
 */
package com.project.nduyuanyuzhou.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * instances are equal only when all fields match. No parameter has a default and none is nullable,
 * so every value must be given when constructing one.
 */
data class MyBean(
    var active_num: Int,
    var active_time: Int,
    var age: String,
    var animal: String,
    var annual_income: String,
    var avatar: String,
    var balance: Int,
    var is_follow: Int,
    var is_house: Int,
    var is_car: Int,
    var is_marriage: Int,
    var school_type: Int,
    var bio: String,
    var bio_img: String,
    var birthday: String,
    val bride_price: String,
    var is_income: String,
    var car: Int,
    var is_real: Int,
    var is_certificate: Int,
    var car_certificate: String,
    var children: String,
    var city: String,
    var codenum: String,
    var constellation: String,
    var country: String,
    var cover: String,
    var createtime: Int,
    var divorce_certificate: String,
    var email: String,
    var emotion: String,
    var emotion_image: String,
    var except: String,
    var except_image: String,
    var family: String,
    var family_book: String,
    var family_image: String,
    var friend_talk: String,
    var friend_talk_img: String,
    var gender: Int,
    var group_id: Int,
    var height: String,
    var house: Int,
    var house_certificate: String,
    var id: Int,
    var is_nonmarital_cohabitation: Int,
    var joinip: String,
    var jointime: Int,
    var level: Int,
    var loginfailure: Int,
    var loginip: String,
    var logintime: Int,
    var love_see: String,
    var love_see_img: String,
    var marriage: String,
    var max_bridge_price: String,
    var maxsuccessions: Int,
    var min_bridge_price: String,
    var mobile: String,
    var money: String,
    var native_place: String,
    var nature: String,
    var nickname: String,
    var user_nickname: String,
    var now_place: String,
    var occupation: String,
    var online_status: String,
    var phone: String,
    var prevtime: Int,
    var province: String,
    var question: String,
    var school: String,
    var school_certificate: String,
    var school_record: String,
    var score: Int,
    var status: String,
    var successions: Int,
    var tag_ids: String,
    var token: String,
    var truename: String,
    var updatetime: Int,
    var url: String,
    var user_emchat_name: String,
    var user_lat: String,
    var user_lng: String,
    var username: String,
    var verification: Any,
    var weight: String,
    var star: Star,
    var work_unit: String,
    var worth_see: String,
    var worth_see_img: String,
) : Serializable {
    // This must stay Serializable because MyBean.star is part of the serialized object graph.
    // Without it, serializing a MyBean throws NotSerializableException.
    data class Star(
        var moon: String,
        var star: String,
        var sun: String
    ) : Serializable

    // The verification property is typed Any, so nothing makes it hold this type. Whatever object
    // it does hold must also be Serializable for MyBean to serialize.
    data class Verification(
        var email: Int,
        var mobile: Int
    ) : Serializable


}
