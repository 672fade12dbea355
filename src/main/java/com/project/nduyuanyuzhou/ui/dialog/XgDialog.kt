/*
 * Lets the user edit a nickname in a centered popup. The field starts with nickname9, and a label
 * shows nickname4 after a fixed prefix. Confirming hides the keyboard, closes the popup and passes
 * the field text to onSubmit. Cancel and clGb only close the popup, while taps on llGb are
 * absorbed.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class XgDialog (context: Context,nickname9:String,nickname4:String,
                private val onSubmit: (nickname: String) -> Unit,
) :CenterPopupView(context) {

    var nickname1 = nickname9
    var nickname2 = nickname4
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initPopupContent() {
        super.initPopupContent()
        val clGb = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        clGb.setOnClickListener {
            dismiss()
        }
        llGb.setOnClickListener { }
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        val tvNum = findViewById<View>(R.id.tvNum)
        val tvNum2 = findViewById<TextView>(R.id.tvNum2)
        (tvNum as EditText).setText(nickname1)
        tvNum2.text  = "昵称:"+nickname2

        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        tvCancle.setOnClickListener {
            dismiss()
        }

        tvAdd.setOnClickListener {
            // The field's current text is returned even when it is empty or still equal to the
            // starting nickname.
            val nickname: String = tvNum.text.toString()
            val imm =   context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (tvNum != null) { //隐藏软键盘
                imm.hideSoftInputFromWindow(tvNum.getWindowToken(), 0)
            }
            dismiss()
            onSubmit(nickname)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit2
    }
}
