/*
 * Confirmation popup with two exits: tvAdd closes it and then calls onSubmit, while tvCancle and a
 * tap on clGb only close it.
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
class TsDialog(context: Context, private val onSubmit: () -> Unit) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llGb)
        val tvAdd: TextView = findViewById(R.id.tvAdd)
        val tvCancle: TextView = findViewById(R.id.tvCancle)

        constraintGroupBox.setOnClickListener {
            dismiss()
        }

        // The empty listener makes llGb clickable, so taps on it are consumed there and do not
        // fall through to a dismissing view behind it.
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
