/*
 * A bottom popup that asks the user to confirm an action, with its message and button labels
 * chosen by the type passed in. onCreate binds the inflated layout, fills in the text for that
 * type, then wires the close, submit and cancel views. Only submit runs the callback, and every
 * one of the three dismisses the popup.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogCloseBellBinding

class CloseBellDialog(
    private val mContext: Context,
    private val onClick:()->Unit,
    private val type:Int = 0
) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogCloseBellBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_close_bell
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogCloseBellBinding.bind(popupImplView)
        // Type 0 sets only the message and keeps the layout's own button labels; types 1 and 2
        // also relabel both buttons; any other value leaves all layout text as it is.
        when(type){
            0->{
                mBinding.contentTv.text = String.format("%s","关闭后你将错过附近的TA\n发来的心动信号哦")

            }
            1->{
                mBinding.contentTv.text = String.format("%s","这里是成年人社交平台，不允许未成年人使用，如果打开青少年模式将被禁言，并且过滤不适合青少年阅读的帖子。请问，您是否确定要开启青少年模式呢？")
                mBinding.submitTv.text = String.format("%s","确定开启")
                mBinding.cancelTv.text = String.format("%s","保持关闭")
            }
            2->{
                mBinding.contentTv.text = String.format("%s","确定要注销账号吗?")
                mBinding.submitTv.text = String.format("%s","确定")
                mBinding.cancelTv.text = String.format("%s","取消")
            }
        }
        clickListener()
    }

    private fun clickListener() {
        mBinding.closeIv.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so it fires while the popup is still showing.
        mBinding.submitTv.setOnClickListener {
            onClick()
            dismiss()
        }
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
    }
}
