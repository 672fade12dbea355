/*
 * Bottom sheet offering two actions, reported to onClick as 0 for chooseTv and 1 for recordingTv.
 * cancelTv closes the sheet without a callback.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.dorromex.libs.core.click
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogChooseVoiceBinding

class ChooseVoiceDialog(
    private val mContext: Context,
    private val onClick: (Int) -> Unit
) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.dialog_choose_voice

    private lateinit var mBinding: DialogChooseVoiceBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before any click handler is attached.
        mBinding = DialogChooseVoiceBinding.bind(popupImplView)
        mBinding.chooseTv.click {
            // The callback runs before dismiss here, the reverse of CheckDialog's order.
            onClick(0)
            dismiss()
        }
        mBinding.recordingTv.click {
            onClick(1)
            dismiss()
        }
        mBinding.cancelTv.click {
            dismiss()
        }
    }

}
