/*
 * Centred popup announcing a super like, built and shown through the companion show(). It loads
 * the sender's avatar. Close and confirm only dismiss it, while reply opens ChatActivity for the
 * sender's user_emchat_name and then dismisses.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.DialogSuperLikeBinding
import com.project.nduyuanyuzhou.ui.mine.gold.CMDFemaleData
import kotlin.jvm.JvmStatic

class SuperLikeDialog(
    private val mContext: Context,
    private val mData: CMDFemaleData? = null
) : CenterPopupView(mContext) {
    private var mBinding: DialogSuperLikeBinding? = null

    companion object {
        @JvmStatic
        fun show(mContext: Context, mData: CMDFemaleData?) {
            XPopup.Builder(mContext).
            asCustom(SuperLikeDialog(mContext, mData)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSuperLikeBinding.bind(popupImplView)
        mBinding = binding

        binding.closeIv.clickWithTrigger {
            dismiss()
        }

        binding.confirmTv.clickWithTrigger {
            dismiss()
        }

        binding.avatarIv.load(mData?.avatar)

        binding.replyTv.clickWithTrigger {
            // A null mData passes a null chat name on to actionStart.
            ChatActivity.actionStart(mContext,mData?.user_emchat_name,1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_like
    }
}
