/*
 * Starts a one-to-one EaseCallKit voice call billed with the MATCH charge type. The screen class
 * passed is still VideoCallActivity, as in the video variant.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.ChargeType
import com.project.nduyuanyuzhou.chat.section.av.VideoCallActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

class MatchVoiceCall(private val dialog: CallDialog) : () -> Unit {
    override fun invoke() {
        // Differs from MatchVideoCall only in the call type. The callee and the gold id come from
        // invData and the callGoldenId preference in the same way.
        EaseCallKit.getInstance().startSingleCall(
            EaseCallType.SINGLE_VOICE_CALL,
            dialog.invData?.user_emchat_name ?: "",
            null,
            AccountUtils.getGender(),
            SPUtils.getInstance().getString("callGoldenId", ""),
            ChargeType.MATCH.type,
            VideoCallActivity::class.java
        )
    }
}
