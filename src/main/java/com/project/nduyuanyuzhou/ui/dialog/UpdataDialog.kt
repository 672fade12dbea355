/*
 * Shows a centered update popup filled from an UpdataBean. The version and content texts are set
 * once, in initPopupContent. Three tap targets close the popup, and only the iCinmtt button also
 * calls onSubmit, passing 0, after dismissing.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.UpdataBean

class UpdataDialog(
    context: Context, bean2: UpdataBean,
    private val onSubmit: (number: Int) -> Unit,
) : CenterPopupView(context) {

    var bean: UpdataBean = bean2

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initPopupContent() {
        super.initPopupContent()
        val tvGb = findViewById<ImageView>(R.id.tvGb)
        val constraintGb = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        val tvHead = findViewById<TextView>(R.id.tvHead)
        val iBb = findViewById<TextView>(R.id.ivBb)
        val iCmtt2 = findViewById<TextView>(R.id.iCinmtt)

        // The heading is the bean's newversion followed by a fixed suffix, and the body shows the
        // bean's content as it is.
        iBb.text = bean.newversion+"更新通知"
        tvHead.text = bean.content
        constraintGb.clickWithTrigger {
            dismiss()
        }
        tvGb.clickWithTrigger {
            dismiss()
        }
        iCmtt2.clickWithTrigger {
            dismiss()
            onSubmit(0)
        }
        // Giving llGb its own empty handler makes taps on it count as handled by llGb. They then
        // do nothing instead of closing the popup.
        llGb.clickWithTrigger { }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setting3
    }
}
