/*
 * Shows a bottom sheet with the prce2 text in tvPrice. Tapping tvLq closes the sheet and then runs
 * onSubmit, while tapping llC only closes it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class Hb3Dialog(context: Context,var prce2: String,private val onSubmit: () -> Unit) : BottomPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()

        val llC: ConstraintLayout = findViewById(R.id.llC)
        val tvPrice: TextView = findViewById(R.id.tvPrice)
        val tvLq: TextView = findViewById(R.id.tvLq)
        val llGb: ConstraintLayout = findViewById(R.id.llGb)
        // prce2 is shown exactly as passed in, with no formatting.
        tvPrice.text =   prce2
        tvLq.setOnClickListener {
            dismiss()
            onSubmit()
        }
        llC.setOnClickListener { dismiss() }
        // The empty listener makes llGb clickable, so it takes its own taps instead of letting
        // them fall through to views behind it.
        llGb.setOnClickListener { }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hb3
    }

}
