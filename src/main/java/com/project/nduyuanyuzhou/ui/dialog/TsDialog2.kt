/*
 * Same confirmation popup and dialog_ts layout as TsDialog, with str2 shown in tvDesc2; only tvAdd
 * triggers onSubmit, and clGb or tvCancle just close it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

/**
 * Description:左选右选Popup
 *
 */
class TsDialog2(
    context: Context,
    var str2: String, private val onSubmit: () -> Unit
) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llGb)
        val tvAdd: TextView = findViewById(R.id.tvAdd)
        val tvCancle: TextView = findViewById(R.id.tvCancle)
        val tvDesc2: TextView = findViewById(R.id.tvDesc2)
        // Both line-break characters are stripped, e.g. "a\r\nb" becomes "ab"; the result is
        // written back into str2, so the property holds the cleaned value afterwards.
        str2 = str2.replace("\r", "")
        str2 = str2.replace("\n", "")
        tvDesc2.text = str2
        constraintGroupBox.setOnClickListener {
            dismiss()
        }

        llGb.setOnClickListener {
        }

        tvCancle.setOnClickListener {
            dismiss()
        }

        tvAdd.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ts
    }


}
