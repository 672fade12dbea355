/*
 * Starts a one-to-one EaseCallKit voice call charged as SINGLE_CHAT. It matches
 * SingleChatVideoCall except for the call type.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.ChargeType
import com.project.nduyuanyuzhou.chat.section.av.VideoCallActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

class SingleChatVoiceCall(private val dialog: CallDialog) : () -> Unit {
    override fun invoke() {
        // Reads callGoldenId from SPUtils on each invoke, so the call uses whatever value was
        // stored most recently before it starts.
        EaseCallKit.getInstance().startSingleCall(
            EaseCallType.SINGLE_VOICE_CALL,
            dialog.invData?.user_emchat_name ?: "",
            null,
            AccountUtils.getGender(),
            SPUtils.getInstance().getString("callGoldenId", ""),
            ChargeType.SINGLE_CHAT.type,
            VideoCallActivity::class.java
        )
    }
}
