/*
 * Bottom popup that asks for a nickname. Cancel closes it. Submit passes the typed text to
 * mActionListener and then closes it, unless the field is empty.
 */
package com.project.nduyuanyuzhou.weight

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogNicknameLayoutBinding

class NicknameDialog(var mContext: Context, var mActionListener: (String) -> Unit) : BottomPopupView(mContext) {

    private lateinit var binding: DialogNicknameLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nickname_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The binding reads from bottomPopupContainer, which holds the layout returned by
        // getImplLayoutId.
        binding = DialogNicknameLayoutBinding.bind(bottomPopupContainer)
        binding.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding.submitBtn?.setOnClickListener {
            // An empty field shows a short toast and returns early, so the callback is skipped and
            // the popup stays open.
            if (TextUtils.isEmpty(binding.etInputName?.text.toString())) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            // The text is passed as typed, so a name of only spaces passes the isEmpty check.
            mActionListener.invoke(binding.etInputName?.text.toString())
            dismiss()
        }
    }

}
