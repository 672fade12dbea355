/*
 * Same confirmation popup and dialog_ts layout as TsDialog, with a fixed warning in tvDesc2 that
 * leaving forfeits the reward; tvAdd closes it and then calls onSubmit, while tvCancle and clGb
 * only close it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

/**
 * Description:左选右选Popup
 *
 */
class TsDialog6(context: Context, private val onSubmit: () -> Unit) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llGb)
        val tvAdd: TextView = findViewById(R.id.tvAdd)
        val tvCancle: TextView = findViewById(R.id.tvCancle)
        val tvDesc2: TextView = findViewById(R.id.tvDesc2)
        tvDesc2.text="退出将无法获得奖励"
        constraintGroupBox.setOnClickListener {
            dismiss()
        }

        // The empty listener keeps taps on llGb from reaching a dismissing view behind it, so
        // tapping the content box itself does not close the popup.
        llGb.setOnClickListener {
        }

        tvCancle.setOnClickListener {
            dismiss()
        }

        tvAdd.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ts
    }


}
