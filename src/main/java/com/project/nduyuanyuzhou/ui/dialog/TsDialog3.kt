/*
 * Confirmation popup on dialog_ts3 in which a LinearLayout with id tvAdd closes it and calls
 * onSubmit, the text view tvDesc2 only closes it, and a tap on clGb closes it too.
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
class TsDialog3(context: Context, private val onSubmit: () -> Unit) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        // Here llGb is a ConstraintLayout; its empty listener consumes taps so they do not fall
        // through to views behind it.
        val llGb: ConstraintLayout = findViewById(R.id.llGb)
        val tvAdd: LinearLayout = findViewById(R.id.tvAdd)
        val tvCancle: TextView = findViewById(R.id.tvDesc2)

        constraintGroupBox.setOnClickListener {
            dismiss()
        }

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
        return R.layout.dialog_ts3
    }




}
