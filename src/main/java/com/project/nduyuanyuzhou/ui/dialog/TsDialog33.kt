/*
 * Popup on dialog_ts33 where, unlike the other confirmation dialogs, the image ivGb only closes it
 * and tvCancle is the view that closes it and calls onSubmit.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

/**
 * Description:左选右选Popup
 *
 */
class TsDialog33(context: Context, private val onSubmit: () -> Unit) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        // Tapping clGb closes the popup, while the empty listener on llGb absorbs taps on that box
        // so they are not passed to views behind it.
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: ConstraintLayout = findViewById(R.id.llGb)
        val tvAdd: ImageView = findViewById(R.id.ivGb)
        val tvCancle: TextView = findViewById(R.id.tvCancle)

        constraintGroupBox.setOnClickListener {
            dismiss()
        }

        llGb.setOnClickListener {
        }

        tvAdd.setOnClickListener {
            dismiss()
        }

        tvCancle.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ts33
    }




}
