/*
 * Holds the string keys the app uses for MMKV storage and LiveEventBus, plus two helpers that act
 * on them. controllerRockShowOrHide posts either SHOW_ROCK or HIDE_ROCK on the ROCK_EVENT channel,
 * so listeners on that channel receive plain strings. operateByIsShowAd reads the NO_AD_TIME
 * timestamp from the default MMKV instance and runs one of two callbacks.
 */
package com.project.nduyuanyuzhou.config

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

object Config {

    // 微信appId
    const val WX_ID = "YOUR_WX_APP_ID"

    const val logoutClearSP = "logoutClearSP" // 用户登出时需要清除的SP
    const val noClearSP = "noClearSP" // 用户登出时不需要清除的SP

    /**
     * The three lookaheads reject a value made only of digits, only of letters, or only of other
     * symbols; after that any 6 to 20 characters pass. So "123456" fails, "abc123" and "abc!!!"
     * pass, and "a1" fails on length.
     */
    const val regular_password = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$" // 设置密码的正则:6~20个字母数字特殊符号


    //（定位信息）/////////////
    const val kLocationProvince = "kLocationProvince" //省份
    const val kLocationCity = "kLocationCity" //城市
    const val kLocationCounty = "kLocationCounty" //区县
    const val kLocationStreet = "kLocationStreet" //街道
    const val kLocationLat = "kLocationLat" //纬度
    const val kLocationLng = "kLocationLng" //经度
    //////////////////////////////////////

    /*
    用户信息
     */
    const val kToken = "kToken"  //用户token
    const val kUser = "kUser"  //用户信息
    const val kAvatar = "kAvatar"  //用户头像
    const val kCom = "kcom"  //企业信息
    const val kGender = "kGender"  //性别
    const val kDisturb = "kDisturb"  //工作状态
    const val kGoldenNum = "kGoldenNum"  //金牌数量
    const val userMessageCountSP = "userMessageCountSP" //用户消息数量
    const val kuserMessageCountSP = "kuserMessageCountSP" //用户消息数量

    const val kSearchKeywords = "kSearchKeywords"  //历史搜索关键词


    /**
     * 已经同意了隐私协议的标志
     */
    const val kShowAgreementDialog = "kShowAgreementDialog"
    /**
     * 拥有要显示拥抱精灵
     */
    const val kYongState = "kYong"

    /**
     * 全屏拥抱精灵
     */
    const val ROCK_EVENT = "rockEvent"

    /**
     * 显示精灵
     */
    const val SHOW_ROCK = "showRock"

    /**
     * 隐藏精灵
     */
    const val HIDE_ROCK = "hideRock"

    /**
     * 精灵页面是否静音
     */
    const val IS_MUTE = "isMute"

    // 是否显示广告
    const val SHOW_AD = "isShowAd"

    // 不再提示未登录弹窗的标志
    const val NoShowUnLoginDialog = "NoShowUnLoginDialog"

    /**
     * 免广告时间戳，只有在已过免广告时间的情况下才显示广告，否则不显示广告
     */
    const val NO_AD_TIME = "noAdTime"

    /**
     * 操作精灵状态
     *
     * @param position 当前位置
     * @param showPosition 根据当前位置进行判断，显示还是隐藏,如果 == -1 则会无条件显示
     */
    fun controllerRockShowOrHide(position: Int, showPosition: Int = -1) {
        // With the default -1 the position is ignored. Otherwise, for showPosition 0, position 0
        // posts SHOW_ROCK and position 2 posts HIDE_ROCK.
        if (showPosition == -1) {
            LiveEventBus.get<String>(ROCK_EVENT).post(SHOW_ROCK)
            return
        }
        LiveEventBus.get<String>(ROCK_EVENT).post(
            if (position != showPosition) HIDE_ROCK else SHOW_ROCK
        )
    }


    /**
     * 根据时间戳判断是否显示广告
     */
    fun operateByIsShowAd(
        onNotShow: () -> Unit = { },
        onShow: () -> Unit = { }
    ) {
        // 是否显示广告，需要根据手机当前时间判断
        val isShowAd =
            MMKV.defaultMMKV().getLong(NO_AD_TIME, System.currentTimeMillis()) < System.currentTimeMillis();
        // A stored time still ahead of the clock leads to onNotShow, and onShow runs once the
        // clock passes it. With no key stored, the default clock reading is taken before the
        // reading it is compared with, so onShow usually runs. If both readings land in the same
        // millisecond, the strict < sends it to onNotShow.
        if (isShowAd) {
            onShow()
        } else {
            onNotShow()
        }
    }
}
