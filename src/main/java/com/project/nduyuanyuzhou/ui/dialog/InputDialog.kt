/*
 * Shows a bottom sheet with one text field, hinted with hintTxt and prefilled with contentTxt, and
 * hands the trimmed text to confirm. Blank input shows a toast and leaves the sheet open.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context

import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.textStringTrim
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogInputBinding

class InputDialog(
    private val mContext: Context,
    private val hintTxt: String,
    private val contentTxt: String,
    private val confirm: (string: String) -> Unit
) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogInputBinding //dialog的根布局

    override fun onCreate() {
        super.onCreate()
        // Binding has to wait for onCreate, when popupImplView has been inflated from the layout
        // given by getImplLayoutId. Touching the lateinit mBinding before this point fails.
        mBinding = DialogInputBinding.bind(popupImplView)
        mBinding.inputEt.hint = String.format("%s", hintTxt)
        mBinding.inputEt.setText(String.format("%s", contentTxt))
        mBinding.confirmTv.clickWithTrigger {
            if (mBinding.inputEt.textStringTrim().isEmpty()){
                toast("请输入内容！")
                return@clickWithTrigger
            }
            // confirm runs before dismiss. It gets the text from a second textStringTrim call, not
            // from the value that was checked.
            confirm(mBinding.inputEt.textStringTrim())
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {  //该方法返回0 或者layout的id
        return R.layout.dialog_input
    }
}
