/*
 * Works like ZdyDialog: a centered input dialog that passes the field's text to onSubmit. It
 * inflates dialog_zdy2 instead and does no keyboard hiding or focus request when it opens.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class ZdyDialog2(
    context: Context,
    private val onSubmit: (sure: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_zdy2

    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        constraintGroupBox.setOnClickListener {
            dismiss() }
        // Consumes taps on the inner panel so they do not reach clGb and close the dialog.
        llGb.setOnClickListener { }
        val etInfo = findViewById<EditText>(R.id.etInfo)
        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        tvCancle.setOnClickListener {
            dismiss()
        }
        tvAdd.setOnClickListener {
            dismiss()
            // No trimming or validation is done, so blank input reaches onSubmit as typed.
            val info = etInfo.text.toString()
            onSubmit(info)
        }
    }
}
