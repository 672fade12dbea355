/*
 * A centered confirm popup that shows a title, a message and two buttons, and runs a callback only
 * when the confirm button is pressed. The constructor defaults both labels to empty strings, while
 * the companion helpers supply their own default labels, so dialogs built through newInstance or
 * show get filled buttons. onCreate binds the layout and sets all four texts before attaching the
 * click handlers.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogConfirmBinding

class ConfirmDialog(private val mContext: Context,
                    private val mTitle: String,
                    private val mContent: String,
                    private val cancelTv: String = "",
                    private val confirmTv: String = "",
                    private val onConfirm:()->Unit = {}) : CenterPopupView(mContext) {

    // Nullable and assigned only in onCreate, so every access goes through safe calls.
    private var mBinding: DialogConfirmBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogConfirmBinding.bind(popupImplView)
        mBinding?.titleTv?.text = String.format("%s",mTitle)
        mBinding?.contentTv?.text = String.format("%s",mContent)
        mBinding?.cancelTv?.text = String.format("%s",cancelTv)
        mBinding?.confirmTv?.text = String.format("%s",confirmTv)
        mBinding?.cancelTv?.clickWithTrigger {
            dismiss()
        }
        // Confirm runs onConfirm before dismissing, while cancel only dismisses.
        mBinding?.confirmTv?.clickWithTrigger {
            onConfirm()
            dismiss()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(mContext: Context, mTitle: String, mContent: String,cancelTv: String = "取消",confirmTv: String = "确定",onConfirm:()->Unit = {}): ConfirmDialog {
            return ConfirmDialog(mContext, mTitle, mContent,cancelTv,confirmTv,onConfirm)
        }
        /**
         * Builds the dialog and shows it at once through an XPopup builder, whereas newInstance
         * only returns it for the caller to show.
         */
        @JvmStatic
        fun show(mContext: Context, mTitle: String, mContent: String,cancelTv: String = "取消",confirmTv: String = "确定",onConfirm:()->Unit = {}) {
            XPopup.Builder(mContext)
                .asCustom(ConfirmDialog(mContext, mTitle, mContent,cancelTv,confirmTv,onConfirm)).show()
        }
    }

}
