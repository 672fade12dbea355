/*
 * Centered input dialog that collects one text value and passes it to onSubmit only when it is not
 * blank; clGb and tvCancle close it without a result, and llGb swallows its own taps.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class EditDialog(context: Context,private val onSubmit: (str:String) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        constraintGroupBox.setOnClickListener {
            dismiss()
        }
        // The empty listener keeps taps on llGb from reaching a parent view.
        llGb.setOnClickListener {

        }
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        val tvNum = findViewById<EditText>(R.id.tvNum)

        val tvCancle = findViewById<TextView>(R.id.tvCancle)

        tvCancle.setOnClickListener {
            dismiss()
        }

        tvAdd.setOnClickListener {
            val str=tvNum.text.toString()
            // isBlank treats empty and whitespace-only input alike, so "  " shows the toast and
            // leaves the dialog open; the value is not trimmed, so " 5" is passed on as " 5".
            if (str.isBlank()){
                toast("请输入数值")
            }else{
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (tvNum != null) {
                    // Hides the keyboard opened for tvNum, using its window token, before the
                    // dialog is dismissed.
                    imm.hideSoftInputFromWindow(
                        tvNum.windowToken,
                        0
                    ) //隐藏键盘
                }
                dismiss()
                onSubmit(str)
            }
        }
    }
}
