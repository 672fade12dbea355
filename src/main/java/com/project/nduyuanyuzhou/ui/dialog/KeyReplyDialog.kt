/*
 * A bottom sheet whose two choices each pass an Int code to the caller and then close it. Cancel
 * closes it without calling back.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogKeyReplyBinding

class KeyReplyDialog(private val mContext: Context, private val click: (Int) -> Unit) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogKeyReplyBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is made from popupImplView here, so mBinding must not be read before
        // onCreate runs.
        mBinding = DialogKeyReplyBinding.bind(popupImplView)

        mBinding.cancelTv.clickWithTrigger {
            dismiss()
        }
        // watchTv reports 1 and selectTv reports 2. Unlike the other sheets, the callback runs
        // before dismiss.
        mBinding.watchTv.clickWithTrigger {
            click(1)
            dismiss()
        }
        mBinding.selectTv.clickWithTrigger {
            click(2)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_key_reply
}
