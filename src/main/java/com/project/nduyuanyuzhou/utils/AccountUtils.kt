/*
 * Keeps the signed-in user's data in the default MMKV store under fixed keys, with gender also
 * copied into SPUtils. saveUser writes gender and golden-bean count to their own keys before
 * storing the whole user as JSON, and isLogin and logout both hinge on that JSON entry.
 */
package com.project.nduyuanyuzhou.utils

import com.blankj.utilcode.util.SPUtils
import com.dorromex.libs.core.toJson
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.project.nduyuanyuzhou.bean.LoginBean
import com.tencent.mmkv.MMKV

/**
 * 用户相关的
 * */
object AccountUtils {
    fun saveUser(userBean: LoginBean.Userinfo) {
        saveGender(userBean.gender)
        saveGoldenNum(userBean.golden_bean)
        MMKV.defaultMMKV().putString("kUser", userBean.toJson())
    }

    fun saveToken(token: String) {
        MMKV.defaultMMKV().putString("kToken", token)
    }

    fun saveAvatar(avatar: String) {
        MMKV.defaultMMKV().putString("kAvatar", avatar)
    }

    fun getUser(): LoginBean.Userinfo? = MMKV.defaultMMKV()
        .getString("kUser", "")?.let { GsonUtils.INSTANCE.fromJson(it, LoginBean.Userinfo::class.java) }


    fun saveGoldenNum(goldenNum: String) {
        MMKV.defaultMMKV().putString("kGoldenNum", goldenNum)
    }

    fun getGoldenNum(): Double {
        // Any missing or non-numeric value falls back to 0.0, e.g. "12.5" gives 12.5 but "abc"
        // gives 0.0.
        return MMKV.defaultMMKV().getString("kGoldenNum", "")?.toDoubleOrNull() ?: 0.0
    }

    fun saveYongState(yongState: Int) {
        MMKV.defaultMMKV().putInt("kYong", yongState)
    }

    fun getYongState(): Int {
        return MMKV.defaultMMKV().getInt("kYong", 0)
    }

    fun saveGender(gender: Int) {
        SPUtils.getInstance().put("gender", gender)
        MMKV.defaultMMKV().putInt("kGender", gender)
    }

    fun getGender(): Int {
        // Reads 1 when no gender was ever saved.
        return MMKV.defaultMMKV().getInt("kGender", 1)
    }

    fun getToken(): String {
        return MMKV.defaultMMKV().getString("kToken", "").toString()
    }


    fun getAvatar(): String {

        return MMKV.defaultMMKV().getString("kAvatar", "").toString()
    }
    fun isLogin(): Boolean {
        return getUser() != null
    }

    /**
     * Only user and token leave MMKV; avatar, golden-bean, gender and the kYong value stay, while
     * every SPUtils entry is cleared.
     */
    fun logout() {
        MMKV.defaultMMKV().removeValueForKey("kUser")
        MMKV.defaultMMKV().removeValueForKey("kToken")
        SPUtils.getInstance().clear()
    }
}
