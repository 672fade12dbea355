/*
 * Shows a bottom sheet with an avatar loaded from head2, the name na2 and the text dexc2. Tapping
 * ivOpen closes the sheet and then runs onSubmit, and tapping clGb only closes it. llGb gets an
 * empty listener, so its taps are consumed and do not fall through.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.utils.ImageUtils

class HbDialog(context: Context, var head2: String,var na2: String,var dexc2: String,private val onSubmit: () -> Unit) : BottomPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()

        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: ConstraintLayout = findViewById(R.id.llGb)
        constraintGroupBox.setOnClickListener { dismiss() }
        llGb.setOnClickListener { }
        val ivOpen: ImageView = findViewById(R.id.ivOpen)
        val ivHead: RoundedImageView = findViewById(R.id.ivHead)
        val tvName: TextView = findViewById(R.id.tvName)
        val tvDesc: TextView = findViewById(R.id.tvDesc)
        tvName.text = na2
        tvDesc.text = dexc2
        // head2 is handed to ImageUtils.setImage, which puts the image into the rounded ivHead
        // view.
        ImageUtils.setImage(ivHead,head2)
        ivOpen.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hb
    }

}
