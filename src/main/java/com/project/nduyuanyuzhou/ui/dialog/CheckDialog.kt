/*
 * Bottom sheet with two choices that dismisses itself and reports the choice to onSubmit as "0"
 * for tvTp or "1" for tvSp. Cancel, or a tap on the outer area, just closes it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class CheckDialog(context: Context, private val onSubmit:(String) -> Unit) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int =R.layout.dialog_check

    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        constraintGroupBox.setOnClickListener { dismiss() }
        // This listener consumes taps on the inner box, so they don't trigger the outer dismiss.
        llGb.setOnClickListener {  }
        val tvTp = findViewById<TextView>(R.id.tvTp)
        val tvSp = findViewById<TextView>(R.id.tvSp)
        findViewById<TextView>(R.id.tvCancle).setOnClickListener { dismiss() }
        tvTp.setOnClickListener {
            dismiss()
            // The popup is dismissed before the callback runs.
            onSubmit("0")
        }
        tvSp.setOnClickListener {
            dismiss()
            onSubmit("1")

        }

    }

}
