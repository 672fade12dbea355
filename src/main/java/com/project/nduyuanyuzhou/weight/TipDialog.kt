/*
 * Shows a centered XPopup confirmation dialog with the given title; confirm runs the callback and
 * then closes the dialog, while cancel only closes it.
 */
package com.project.nduyuanyuzhou.weight

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogTipLayoutBinding

class TipDialog(
    var mContext: Context,
    var title: String,
    var mActionListener: () -> Unit
) : CenterPopupView(mContext) {

    private lateinit var binding: DialogTipLayoutBinding;

    override fun onCreate() {
        super.onCreate()
        // Binding only works after super.onCreate() has inflated the layout returned by
        // getImplLayoutId() into contentView.
        binding = DialogTipLayoutBinding.bind(this.contentView)
        binding.tvDialogTitle.text = title

        binding.btnCancel.setOnClickListener(OnClickListener {
            dismiss()
        })
        binding.btnConfirm.setOnClickListener(OnClickListener {
            // The callback runs before dismiss().
            mActionListener()
            dismiss()
        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip_layout
    }
}
