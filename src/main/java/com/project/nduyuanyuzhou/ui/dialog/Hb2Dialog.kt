/*
 * Bottom sheet offering three image choices: llBj1, llBj2 and llBj3 each close the sheet and pass
 * 1, 2 or 3 to onSubmit, while tvLq and llC close it without calling onSubmit.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class Hb2Dialog(context: Context, private val onSubmit: (i: Int) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hb2
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val llC = findViewById<ConstraintLayout>(R.id.llC)
        val llGb = findViewById<ConstraintLayout>(R.id.llGb)
        val tvLq = findViewById<TextView>(R.id.tvLq)
        val llBj2 = findViewById<ImageView>(R.id.llBj2)
        val llBj1 = findViewById<ImageView>(R.id.llBj1)
        val llBj3 = findViewById<ImageView>(R.id.llBj3)

        tvLq.setOnClickListener {
            dismiss()
        }
        // Each choice dismisses before calling onSubmit, so the callback runs after the sheet has
        // started closing.
        llBj1.setOnClickListener { dismiss()
            onSubmit(1)

        }
        llBj2.setOnClickListener { dismiss()
            onSubmit(2)

        }
        llBj3.setOnClickListener {
            dismiss()
            onSubmit(3)
        }
        llC.setOnClickListener {
            dismiss()
        }
        // The empty listener makes llGb consume its taps so they do not reach a parent view.
        llGb.setOnClickListener {
        }
    }
}
