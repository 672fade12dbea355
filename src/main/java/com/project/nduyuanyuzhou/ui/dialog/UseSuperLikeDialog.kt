/*
 * Shows a centred popup offering one of two paid options, picked by type, and hands the user's
 * choice back through a callback. The companion show method builds it through XPopup, which calls
 * onCreate after the layout is inflated. onCreate binds the views, fills plain and styled texts
 * for the chosen variant and wires both buttons. It then starts a request whose result writes the
 * wallet balance into the shared binding.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.databinding.DialogUseSuperLikeBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * type picks the branch in onCreate: TYPE_SUPER_LIKE gives the first variant, and any other value
 * gives the second. desc appears only in the first.
 */
class UseSuperLikeDialog(
    private val mContext: Context,
    private val type: Int,
    private val desc: String = "发送【超级喜欢】，可获对方快速回复",
    private val onSuccess: () -> Unit = {}
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_super_like
    }

    companion object {

        const val TYPE_SUPER_LIKE = 0
        const val TYPE_HOT_CHAT = 1

        /**
         * isDestroyOnDismiss(true) releases the popup on close, so each call builds a fresh
         * instance that runs onCreate again.
         */
        @JvmStatic
        fun show(
            mContext: Context,
            type: Int = TYPE_SUPER_LIKE,
            desc: String = "发送【超级喜欢】，可获对方快速回复",
            onSuccess: () -> Unit = {}
        ) {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(
                    UseSuperLikeDialog(
                        mContext = mContext,
                        type = type,
                        desc = desc,
                        onSuccess = onSuccess
                    )
                )
                .show()
        }
    }

    // Stays null until onCreate binds popupImplView, so every access uses safe calls.
    var binding: DialogUseSuperLikeBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogUseSuperLikeBinding.bind(popupImplView)

        if(type == TYPE_SUPER_LIKE){
            SpanUtils.with(binding?.titleTv)
                .append("使用【")
                .setForegroundColor(Color.BLACK)
                .append("超级喜欢")
                .setForegroundColor(Color.RED)
                .append("】").create()
            binding?.packageDescTv?.text = desc
            binding?.priceDescTv?.text = "1元(奖励1000个金币+2金豆)"

            // Each colour call styles the text appended just before it. appendLine plus the extra
            // newline leaves a blank line between the three reward tiers.
            SpanUtils.with(binding?.descTv)
                .append("对方5分钟内回复:额外奖励").setForegroundColor(Color.BLUE)
                .append("1个金豆").setForegroundColor(Color.RED).appendLine()
                .append("\n")
                .append("对方24小时内回复:额外奖励").setForegroundColor(Color.BLUE)
                .append("3个金豆").setForegroundColor(Color.RED).appendLine()
                .append("\n")
                .append("对方超24小时未回复:额外奖励").setForegroundColor(Color.BLUE)
                .append("8个金豆").setForegroundColor(Color.RED)
                .create()

            binding?.buyTv?.text = "购    买"
            binding?.descTv?.setTextColor(resources.getColor(R.color.black))
            binding?.packageDescTv?.visibility = View.VISIBLE
        }else{
            SpanUtils.with(binding?.titleTv)
                .append("【热聊保护】")
                .setForegroundColor(Color.RED)
                .create()

            binding?.packageDescTv?.text = ""
            // Both variants share one layout, so this branch hides the package line that the other
            // branch makes visible.
            binding?.packageDescTv?.visibility = View.GONE
            binding?.descTv?.text = "温馨提示：对方用户人气较高，你的聊天额度已用完，解锁热聊权益就能接着和对方聊天啦"
            binding?.descTv?.setTextColor(resources.getColor(R.color.color_main))
            binding?.priceDescTv?.text = "1元解锁24小时｜奖励：1000金币+2金豆"
            binding?.buyTv?.text = "解锁热聊"
        }

        // The buy button only runs onSuccess and closes the popup. Any purchase work is up to the
        // caller's callback.
        binding?.buyTv?.clickWithTrigger(onClick = {
            onSuccess()
            dismiss()
        })
        binding?.closeIv?.clickWithTrigger(onClick = {
            dismiss()
        })
        getBalance()
    }

    private fun getBalance() {
        // lifecycleScope cancels this request when the popup's lifecycle is destroyed.
        lifecycleScope.launch {
            val await = RxHttp.postForm("User/mine")
                .toParser(object : ResponseParser<MineBean>() {})
            // await suspends inside the flow, so a network or parse failure reaches catch. catch
            // toasts the message and leaves the balance text unchanged.
            flow {
                emit(await.await())
            }.onStart {
            }.catch {
                toast(it.msg)
            }.collect { bean ->
                binding?.balanceTv?.let {
                    // bean.money is inserted as-is through %s. For example, a money value of 12.5
                    // appears as 12.5 before 元.
                    it.text = String.format("钱包余额: %s元（若余额不足，可前往「我的钱包」进行充值）", bean.money)
                }
            }
        }
    }
}
