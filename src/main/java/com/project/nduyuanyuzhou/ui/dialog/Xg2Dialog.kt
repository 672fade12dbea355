/*
 * Collects an amount in a centered input popup and passes the raw typed text to onSubmit. type
 * chooses the wording: 1 sets an exchange title, hint and rate line, and any other value keeps the
 * layout's title and uses the other hint and rate line. nickname9 only appears in the rate text as
 * the count given per unit.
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

class Xg2Dialog (context: Context,nickname9:String,type:Int = 0,
                 private val onSubmit: (nickname: String) -> Unit,
) :CenterPopupView(context) {

    var nickname1 = nickname9
    private val type = type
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
        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        if (type==1){
            val titleTv = findViewById<TextView>(R.id.titleTv)
            titleTv.text = String.format("%s", "兑换金豆")
            (tvNum as EditText).hint = "输入兑换金豆数量"
            tvNum2.text  = "每1元兑换"+nickname1+"个金豆"
        }else {
            (tvNum as EditText).hint = "输入兑换金额"
            tvNum2.text  = "每0.1元兑换"+nickname1+"个金币"
        }
        tvCancle.setOnClickListener {
            dismiss()
        }

        tvAdd.setOnClickListener {
            // The text is passed on unparsed, so an empty or non-numeric entry reaches onSubmit as
            // it is.
            val nickname: String = tvNum.text.toString()
            val imm =   context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (tvNum != null) { //隐藏软键盘
                imm.hideSoftInputFromWindow(tvNum.getWindowToken(), 0)
            }
            // The order is fixed: the keyboard is hidden first, then the popup closes, and only
            // after that does onSubmit run with the captured text.
            dismiss()
            onSubmit(nickname)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit22
    }
}
