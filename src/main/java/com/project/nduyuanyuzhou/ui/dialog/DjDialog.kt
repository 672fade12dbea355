/*
 * Bottom sheet that shows the caller's str2 text in tvDje and offers one confirm action: tvAdd
 * closes the sheet and then runs onSubmit, while tvCancle and llC only close it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class DjDialog(context: Context,var str2:String, private val onSubmit: () -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gg
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        val tvDje = findViewById<TextView>(R.id.tvDje)
        val llC = findViewById<ConstraintLayout>(R.id.llC)
        val llGb = findViewById<LinearLayout>(R.id.llGb)

        tvDje.text=str2
        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        tvCancle.setOnClickListener {
            dismiss()
        }
        // The empty listener makes llGb clickable, so taps on it are consumed and do nothing
        // instead of reaching a parent view.
        llGb.setOnClickListener {

        }
        llC .setOnClickListener {
            dismiss()
        }
        tvAdd.setOnClickListener {
            // Dismiss is called before onSubmit, so the callback runs while the sheet is already
            // closing.
            dismiss()
            onSubmit()
        }
    }
}
