/*
 * Shows a centered XPopup dialog with a text field and hands the typed text to onSubmit when the
 * add button is tapped. The framework inflates the layout returned by getImplLayoutId, then
 * initPopupContent wires the views; tapping outside the inner panel or tapping cancel only
 * dismisses.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class ZdyDialog(context: Context,private val onSubmit: (således: String) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zdy
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        constraintGroupBox.setOnClickListener {
            dismiss() }
        // The empty listener makes the inner panel consume its own taps, so only taps outside it
        // reach clGb and close the dialog.
        llGb.setOnClickListener { }
        val etInfo = findViewById<EditText>(R.id.etInfo)
        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        tvCancle.setOnClickListener {
            dismiss()
        }
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before focus moves to the field.
        imm.hideSoftInputFromWindow(etInfo!!.windowToken, 0)
        etInfo.requestFocus()
        tvAdd.setOnClickListener {
            dismiss()
            // The text is read after dismiss and passed unchecked, so an empty field sends an
            // empty string.
            val info = etInfo.text.toString()
            onSubmit(info)
        }
    }




}
