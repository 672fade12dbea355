/*
 * Applies fetched call-pricing data to a CallDialog, choosing the notice text and button
 * visibility by the dialog's type. For the two many-minute call types it stores the call time on
 * the dialog, picks matching or chat rules by chargeType, and compares the balance (goldenNum,
 * fixed at construction) against twelve times the bean rule. When the balance falls short, it
 * replaces the minutes notice with a minimum-balance notice, shows the confirm and recharge
 * controls and hides the match-now ones. The near-empty warning types pick a message by the
 * account's gender, and any other type clears the notice.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import android.view.View
import com.hyphenate.easecallkit.utils.ChargeType
import com.project.nduyuanyuzhou.utils.AccountUtils

class CallDialogCallInfoUpdater(private val dialog: CallDialog, private val goldenNum: Double) {

    suspend operator fun invoke(data: CallInfoData) {
        when (dialog.type) {

            CallType.CAN_CALL_VIDEO_MANY_MINUTE -> {
                dialog.callTime = data.video_min ?: "0"
                // Destructuring the array yields (beanRules, min2), but callTime above always
                // takes video_min, even in chat mode.
                val (beanRules, min2) = if (dialog.chargeType == ChargeType.MATCH.type) {
                    arrayOf(data.video_matching_bean_rules, data.video_min)
                } else {
                    arrayOf(data.video_chat_bean_rules, data.video_chat_min)
                }
                // A null or non-numeric rule falls back to 0, which makes the threshold 0, so the
                // shortfall branch cannot run.
                val beans = (beanRules ?: "0").toIntOrNull() ?: 0
                // For example, a rule of "5" gives a threshold of 60, so a balance of 59.5
                // triggers the shortfall notice.
                val goldeNum = beans * 12
                dialog.mBinding?.noticeTv?.text = String.format("可支持通话 %s 分钟", min2)
                if (goldenNum < goldeNum) {
                    dialog.mBinding?.noticeTv?.text = String.format("视频通话需 ≥ %s金豆", goldeNum)
                    dialog.mBinding?.run {
                        confirmTv.visibility = View.VISIBLE
                        rechargeTv.visibility = View.VISIBLE
                        matchNowIv.visibility = View.GONE
                        matchNowTv.visibility = View.GONE
                    }
                }
            }

            CallType.CAN_CALL_AUDIO_MANY_MINUTE -> {
                val (beanRules, min2) = if (dialog.chargeType == ChargeType.MATCH.type) {
                    arrayOf(data.audio_matching_bean_rules, data.audio_min)
                } else {
                    arrayOf(data.audio_chat_bean_rules, data.audio_chat_min)
                }
                dialog.callTime = data.audio_min ?: "0"
                dialog.mBinding?.noticeTv?.text = String.format("可支持通话 %s 分钟", min2)
                val goldeNum =
                    (beanRules ?: "0").toIntOrNull().run {
                        this ?: 0
                    } * 12
                if (goldenNum < goldeNum) {
                    dialog.mBinding?.noticeTv?.text = String.format("语音通话需 ≥ %s金豆", goldeNum)
                    dialog.mBinding?.run {
                        confirmTv.visibility = View.VISIBLE
                        rechargeTv.visibility = View.VISIBLE
                        matchNowIv.visibility = View.GONE
                        matchNowTv.visibility = View.GONE
                    }
                }

            }
            CallType.SHOW_NEED_GOLDEN_NUM_AUDIO -> {
                // Gender 1 gets the warning about the user's own balance, and every other value
                // gets the warning about the other party's balance.
                val hint = if (AccountUtils.getGender() == 1) {
                    "金豆即将耗尽，剩余通话时间不足5秒，自动挂断后可兑换金豆继续语音通话"
                } else {
                    "对方金豆即将用完，只剩5秒通话时间，自动挂断后可去私聊邀请他继续语音"
                }
                dialog.mBinding?.noticeTv?.text = String.format("%s", hint)
            }
            CallType.SHOW_NEED_GOLDEN_NUM_VIDEO -> {
                val hint = if (AccountUtils.getGender() == 1) {
                    "金豆即将耗尽，剩余通话时间不足5秒，自动挂断后可兑换金豆继续视频通话"
                } else {
                    "对方金豆即将用完，只剩5秒通话时间，自动挂断后可去私聊邀请他继续视频"
                }
                dialog.mBinding?.noticeTv?.text = String.format("%s", hint)
            }
            else -> {
                dialog.mBinding?.noticeTv?.text = ""
            }
        }
    }

}
