/*
 * A centered popup offering two actions, which reports the chosen one to onSubmit as index 0 or 1.
 * Setup happens in initPopupContent, which looks up the views by id and attaches the click
 * listeners.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R

class CzDialog(context: Context,private val onSubmit:(index:Int)->Unit):CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_caozuo
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val gb = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        // Tapping the outer layout around the inner content dismisses the popup without calling
        // onSubmit.
        gb.setOnClickListener{
           dismiss()
        }
        // Swallows clicks on the content so they do not reach the outer layout
        llGb.setOnClickListener {  }
        val tvSex = findViewById<TextView>(R.id.tvSex)
        val tvFze = findViewById<TextView>(R.id.tvFuz)
        // Each option dismisses first and then calls onSubmit: tvFuz passes 0 and tvSex passes 1.
        tvFze.setOnClickListener {
            dismiss()
            onSubmit(0)
        }
        tvSex.setOnClickListener {
            dismiss()
            onSubmit(1)
        }

    }
}
