/*
 * Shows a centered popup with one action: tapping tvAdd closes it and then runs onSubmit. Tapping
 * clGb or the ivGb image closes it without a callback. llC consumes its own taps, so they do not
 * fall through.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class JhDialog(context: Context, private val onSubmit: () -> Unit) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox: ConstraintLayout = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llC)
        constraintGroupBox.setOnClickListener { dismiss() }
        llGb.setOnClickListener { }
        // The view with id ivGb serves only as a close button.
        val ivOpen: ImageView = findViewById(R.id.ivGb)
        val tvAdd: TextView = findViewById(R.id.tvAdd)
        tvAdd.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }
        ivOpen.setOnClickListener { dismiss() }
        constraintGroupBox.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jh
    }

}
