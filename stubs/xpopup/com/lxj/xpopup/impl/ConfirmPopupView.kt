// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (XPopup is not served in the API the
// app calls): a title, a text, and cancel and confirm buttons; confirm calls the listener. Both
// close the popup.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val confirmListener: OnConfirmListener?,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout._xpopup_center_impl_confirm

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<TextView>(R.id.tv_content)?.text = content
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
    }
}
