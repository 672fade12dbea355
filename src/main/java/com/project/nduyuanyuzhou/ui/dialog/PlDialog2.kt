/*
 * A reply input sheet that reuses the comment layout and puts the reply target in its hint.
 * Non-blank text from an editor action, or "-1" from ivAdd, goes to onSubmit after dismiss.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class PlDialog2(context: Context, str: String, private val onSubmit: (String) -> Unit) :
    BottomPopupView(context) {
    /**
     * Read when the content is initialised to build the hint, so "abc" gives the hint 回复:abc.
     */
    var str2: String = str

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pl
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val etContent = findViewById<EditText>(R.id.tvFs)
        val ivAdd = findViewById<ImageView>(R.id.ivAdd)
        val constraintPanel = findViewById<ConstraintLayout>(R.id.clP)
        val constraintPanel2 = findViewById<LinearLayout>(R.id.clP2)
        constraintPanel.clickWithTrigger {
            dismiss()
        }
        // The empty listener makes clP2 consume its own taps, so they do not fall through to the
        // dismiss on an enclosing view.
        constraintPanel2.clickWithTrigger { }
        etContent.hint = "回复:${str2}"
        etContent.setOnEditorActionListener { v, actionId, event ->

            val content = etContent.text.toString()

            if (content.isBlank()) {
                toast("评论内容不能为空")
            } else {
                dismiss()
                onSubmit(content)
            }
            true
        }
        // ivAdd's visibility is not set here, so it keeps whatever the layout gives it.
        ivAdd.setOnClickListener {
            dismiss()
            onSubmit("-1")
        }
    }

}
