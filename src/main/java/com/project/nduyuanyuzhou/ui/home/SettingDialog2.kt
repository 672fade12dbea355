/*
 * Shows a bottom sheet for choosing between two settings, 1 or 2, and reports the choice through
 * onSubmit. The starting value only decides which of two images shows which icon. Tapping llBg or
 * llSt dismisses the sheet, stores 1 or 2 in readstate1 and passes it on; the close view and the
 * outer box only dismiss.
 */
package com.project.nduyuanyuzhou.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class SettingDialog2(context: Context, readstate: Int, private val onSubmit: (Int) -> Unit) :
        BottomPopupView(context) {
    /**
     * Kept mutable so the tap handlers can record the chosen value; it is read for the icons only
     * in initPopupContent.
     */
    var readstate1 = readstate

    override fun getImplLayoutId(): Int = R.layout.dialog_setting22

    @SuppressLint("Range", "SuspiciousIndentation")
    override fun initPopupContent() {
        super.initPopupContent()
        val tvGb = findViewById<TextView>(R.id.tvGb)
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)
        val llSt = findViewById<LinearLayout>(R.id.llSt)
        val llBg = findViewById<LinearLayout>(R.id.llBg)
        val tvBg = findViewById<ImageView>(R.id.tvBk)
        val tvBg2 = findViewById<ImageView>(R.id.tvBk2)
        // 1 puts fj_icon_kg on tvBk and fj_icon_gb on tvBk2, and 2 swaps them; any other value
        // leaves both images as the layout sets them.
        when (readstate1) {
            1 -> {
                tvBg.setImageResource(R.mipmap.fj_icon_kg)
                tvBg2.setImageResource(R.mipmap.fj_icon_gb)
            }
            2 -> {
                tvBg.setImageResource(R.mipmap.fj_icon_gb)
                tvBg2.setImageResource(R.mipmap.fj_icon_kg)
            }

        }

        constraintGroupBox.clickWithTrigger {
            dismiss()
        }
        tvGb.clickWithTrigger {
            dismiss()
        }
        // A no-op handler makes llGb clickable, so a tap on it does nothing.
        llGb.clickWithTrigger {
        }

        llBg.clickWithTrigger() {
            dismiss()
            readstate1 = 1
            onSubmit(readstate1)
        }
        llSt.clickWithTrigger() {
            dismiss()
            readstate1 = 2
            onSubmit(readstate1)
        }
    }

}
