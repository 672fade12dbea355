/*
 * Bottom sheet with two rows that report to the caller through an integer code: one row sends 0
 * and the other sends 1. Tapping the outer container or the close text only dismisses the sheet.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class SettingDialog(context: Context, private val onSubmit: (Int) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setting
    }
    override fun initPopupContent() {
        super.initPopupContent()
        val tvGb: TextView = findViewById(R.id.tvGb)
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llGb)
        val llSt: LinearLayout = findViewById(R.id.llSt)
        val llBg: LinearLayout = findViewById(R.id.llBg)
        val tvBk: ImageView = findViewById(R.id.tvBk)
        val tvBk2: ImageView = findViewById(R.id.tvBk2)
        constraintGroupBox.clickWithTrigger {
            dismiss()
        }
        tvGb.clickWithTrigger {
            dismiss()
        }
        // Swallows clicks on the content so they do not reach the dismissing background
        llGb.clickWithTrigger {

        }
        // The sheet is dismissed first, then the caller receives 0 for this row. The caller
        // decides what the code means.
        llBg.clickWithTrigger {
            dismiss()
            onSubmit.invoke(0)
        }
        // Same order as the row above, reporting 1 instead.
        llSt.clickWithTrigger {
            dismiss()
            onSubmit.invoke(1)
        }
    }

}
