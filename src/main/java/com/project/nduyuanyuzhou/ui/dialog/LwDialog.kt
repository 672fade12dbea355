/*
 * A bottom sheet that closes and passes the string "0" (tvTp) or "1" (tvSp) to onSubmit. Cancel,
 * or a tap on clGb, only closes it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class LwDialog(context: Context, private val onSubmit: (String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lw
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val constraintPanel = findViewById<ConstraintLayout>(R.id.clGb)
        val constraintPanel2 = findViewById<LinearLayout>(R.id.llGb)

        constraintPanel.setOnClickListener {
            dismiss()
        }
        // The empty listener makes llGb clickable, so it consumes its own taps and they do not
        // pass to an enclosing view whose listener would dismiss.
        constraintPanel2.setOnClickListener { }
        val tvTp = findViewById<TextView>(R.id.tvTp)
        val tvSp = findViewById<TextView>(R.id.tvSp)

        val tvCancle = findViewById<TextView>(R.id.tvCancle)

        tvCancle.setOnClickListener {
            dismiss()
        }
        // The codes are Strings, not Ints, and each is sent after dismiss has been called.
        tvTp.setOnClickListener {
            dismiss()
            onSubmit("0")
        }
        tvSp.setOnClickListener {
            dismiss()
            onSubmit("1")
        }
    }
}
