/*
 * Centered XPopup dialog that shows a text and two buttons: one dismisses the dialog and calls
 * onSubmit with 0, the other only dismisses it.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class PremissionDialog(context: Context, str: String, private val onSubmit: (Int) -> Unit) :
    CenterPopupView(context) {
    /**
     * Kept as a property because str is only a constructor parameter and initPopupContent runs
     * later, when the popup content is built.
     */
    var str2=str


    override fun initPopupContent() {
        super.initPopupContent()

        val tvTs: TextView =findViewById(R.id.tvTs2)
        tvTs.setText(str2)

        val tvTy: TextView = findViewById(R.id.tvTy)
        val tvBty: TextView = findViewById(R.id.tvBty)

        tvTy.setOnClickListener {
            dismiss()
            onSubmit(0)
        }

        tvBty.setOnClickListener {
            dismiss()

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_premission
    }

}
