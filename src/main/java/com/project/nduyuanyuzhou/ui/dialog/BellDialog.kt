/*
 * Bottom popup that shows one BellData profile (avatar, age, height, weight) and opens a chat with
 * that user. The binding is created in onCreate before initView and clickListener touch any view.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.dorromex.libs.core.load
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BellData
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.DialogBellBinding

class BellDialog(private val mContext: Context, private val data: BellData?) :
    BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.dialog_bell

    private lateinit var mBinding: DialogBellBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogBellBinding.bind(popupImplView)
        initView()
        clickListener()
    }

    private fun initView() {
        mBinding.avatarIv.load(data?.avatar)
        mBinding.ageTv.text = String.format("%s岁", data?.age)
        // Height and weight go through getUnit, so a blank value renders as "-cm" or "-kg" instead
        // of a bare unit.
        mBinding.heightTv.text = String.format("%scm", getUnit(data?.height))
        mBinding.weightTv.text = String.format("%skg", getUnit(data?.weight))
    }

    private fun clickListener() {
        mBinding.closeIv.setOnClickListener {
            dismiss()
        }
        mBinding.chatBgIv.setOnClickListener {
            // Opens ChatActivity with the user's user_emchat_name and the constant 1, then closes
            // the popup.
            ChatActivity.actionStart(mContext, data?.user_emchat_name, 1)
            dismiss()
        }
    }

    // Shows "-" for a missing or blank value
    private fun getUnit(str: String?) =
        if (str == null || str.trim().isEmpty()) "-" else str

}
