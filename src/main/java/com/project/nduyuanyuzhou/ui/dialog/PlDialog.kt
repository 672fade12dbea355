/*
 * A bottom input sheet that asks for a login password when type is 1 and otherwise takes a
 * comment. Submitting non-blank text through the keyboard's editor action closes the sheet and
 * passes the text to onSubmit. ivAdd, shown only for comments, sends the fixed string "-1" instead
 * of typed text.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class PlDialog(context: Context, private val type: Int = 0, private val onSubmit: (String) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pl
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val etContent = findViewById<EditText>(R.id.tvFs)
        val ivAdd = findViewById<ImageView>(R.id.ivAdd)
        val constraintPanel = findViewById<ConstraintLayout>(R.id.clP)
        val constraintPanel2 = findViewById<LinearLayout>(R.id.clP2)
        // Any type other than 1, including the default 0, gets the comment hint and a visible
        // ivAdd.
        if (type == 1) {
            etContent.hint = "请输入登录密码"
            ivAdd.visibility = View.GONE
        } else {
            etContent.hint = "请文明评论"
            ivAdd.visibility = View.VISIBLE
        }
        constraintPanel.clickWithTrigger {
            dismiss()
        }
        constraintPanel2.clickWithTrigger { }
        // actionId and event are not checked, so any editor action submits. Returning true marks
        // the action handled in both branches, including the blank case where the sheet stays
        // open.
        etContent.setOnEditorActionListener { v, actionId, event ->

            val content = etContent.text.toString()

            // isBlank rejects empty or whitespace-only text such as "  ". Accepted text is passed
            // on untrimmed.
            if (content.isBlank()) {
                if (type == 1) {
                    toast("请输入登录密码")
                } else {
                    toast("评论内容不能为空")
                }

            } else {
                dismiss()
                onSubmit(content)
            }
            true
        }
        ivAdd.setOnClickListener {
            dismiss()
            onSubmit("-1")
        }
    }

}
