package com.project.nduyuanyuzhou.ui.mine.gold

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorromex.libs.core.clickWithTrigger
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.ChargeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogCallBinding
import com.project.nduyuanyuzhou.ui.mine.WalletActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The call prompts: how long the balance lets a call last (CAN_CALL_*), the balance running out
 * during a call (SHOW_NEED_*), a call invitation (OTHER_INVITE_ME_*), a refusal (OTHER_REFUND_ME)
 * and the other side's balance (OTHER_BALANCE_*). chargeType is a ChargeType.type: MATCH calls
 * come from matching, SINGLE_CHAT calls from a chat.
 */
class CallDialog(
    context: Context,
    val type: CallType,
    val invData: CMDFemaleData?,
    private val reason: String,
    val chargeType: Int,
) : CenterPopupView(context) {

    var mBinding: DialogCallBinding? = null

    /** Minutes the balance pays for, filled from the call info. */
    var callTime: String = "0"

    private val isVideo: Boolean
        get() = when (type) {
            CallType.CAN_CALL_VIDEO_MANY_MINUTE, CallType.SHOW_NEED_GOLDEN_NUM_VIDEO,
            CallType.OTHER_INVITE_ME_VIDEO -> true
            CallType.OTHER_BALANCE_AMPLE, CallType.OTHER_BALANCE_NOT_AMPLE ->
                invData?.type == EaseCallType.SINGLE_VIDEO_CALL.code
            else -> false
        }

    override fun getImplLayoutId(): Int = R.layout.dialog_call

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCallBinding.bind(popupImplView)
        mBinding = binding
        ImageUtils.setImage(binding.avatarIv, invData?.avatar)
        binding.confirmTv.text = "知道了"
        binding.rechargeTv.text = "去充值"
        binding.allowTv.text = "接受"
        binding.refundTv.text = "拒绝"
        binding.matchNowTv.text =
            if (chargeType == ChargeType.MATCH.type && type != CallType.OTHER_BALANCE_AMPLE) "立即匹配" else "立即通话"
        listOf(
            binding.confirmTv, binding.rechargeTv, binding.allowTv, binding.refundTv,
            binding.matchNowIv, binding.matchNowTv
        ).forEach { it.visibility = View.GONE }
        when (type) {
            CallType.CAN_CALL_VIDEO_MANY_MINUTE, CallType.CAN_CALL_AUDIO_MANY_MINUTE -> {
                binding.matchNowIv.visibility = View.VISIBLE
                binding.matchNowTv.visibility = View.VISIBLE
                loadCallInfo()
            }
            CallType.SHOW_NEED_GOLDEN_NUM_VIDEO, CallType.SHOW_NEED_GOLDEN_NUM_AUDIO -> {
                binding.confirmTv.visibility = View.VISIBLE
                loadCallInfo()
            }
            CallType.OTHER_INVITE_ME_VIDEO, CallType.OTHER_INVITE_ME_AUDIO -> {
                binding.noticeTv.text = String.format(
                    "%s邀请你%s通话", invData?.nickname ?: "", if (isVideo) "视频" else "语音"
                )
                binding.allowTv.visibility = View.VISIBLE
                binding.refundTv.visibility = View.VISIBLE
            }
            CallType.OTHER_BALANCE_AMPLE -> {
                binding.noticeTv.text = reason
                binding.matchNowIv.visibility = View.VISIBLE
                binding.matchNowTv.visibility = View.VISIBLE
            }
            CallType.OTHER_REFUND_ME, CallType.OTHER_BALANCE_NOT_AMPLE -> {
                binding.noticeTv.text = reason
                binding.confirmTv.visibility = View.VISIBLE
            }
        }
        binding.closeIv.clickWithTrigger { dismiss() }
        binding.confirmTv.clickWithTrigger { dismiss() }
        binding.rechargeTv.clickWithTrigger {
            dismiss()
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
        binding.matchNowTv.clickWithTrigger { callNow() }
        binding.matchNowIv.clickWithTrigger { callNow() }
        binding.allowTv.clickWithTrigger {
            (if (isVideo) MatchVideoCall(this) else MatchVoiceCall(this)).invoke()
            dismiss()
        }
        binding.refundTv.clickWithTrigger { refuse() }
    }

    /** The minutes a call may last at the current balance, shown by CallDialogCallInfoUpdater. */
    private fun loadCallInfo() {
        lifecycleScope.launch {
            val await = RxHttp.postForm("match/callInfo")
                .addAll(mapOf("type" to if (isVideo) 2 else 1, "charge_type" to chargeType))
                .toParser(CallDialogCallInfoParser())
            CallDialogCallInfoFlow(await).flow()
                .catch { CallDialogCallInfoError()(this, it) }
                .collect { CallDialogCallInfoUpdater(this@CallDialog, AccountUtils.getGoldenNum())(it) }
        }
    }

    /** In matching, asks for a partner for callTime minutes; in a chat, calls the other side. */
    private fun callNow() {
        if (chargeType == ChargeType.MATCH.type && type != CallType.OTHER_BALANCE_AMPLE) {
            lifecycleScope.launch {
                val await = RxHttp.postForm("match/matchCall")
                    .addAll(mapOf("type" to if (isVideo) 2 else 1, "call_time" to callTime))
                    .toParser(MatchResponseParser())
                flow<Any>(MatchResponseFlow(await))
                    .catch(MatchCallErrorHandler())
                    .collect { MatchSuccessHandler(this@CallDialog)(it) }
            }
        } else {
            (if (isVideo) SingleChatVideoCall(this) else SingleChatVoiceCall(this)).invoke()
            dismiss()
        }
    }

    /** Turns down the invitation; the inviter is told by the server. */
    private fun refuse() {
        lifecycleScope.launch {
            val await = RxHttp.postForm("match/refuseCall")
                .addAll(mapOf("user_emchat_name" to (invData?.user_emchat_name ?: ""), "type" to if (isVideo) 2 else 1))
                .toParser(CallDialogFemaleRefundParser())
            CallDialogFemaleRefundFlow(await).flow()
                .catch { CallDialogFemaleRefundError()(this, it) }
                .collect { CallDialogFemaleRefundAccepted(this@CallDialog)(it) }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            type: CallType,
            data: CMDFemaleData? = null,
            reason: String = "",
            chargeType: Int = ChargeType.MATCH.type,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(CallDialog(context, type, data, reason, chargeType))
                .show()
        }
    }
}
