/*
 * Shows a bottom sheet with the avatar from head2 and the name na2, but with a fixed message
 * chosen from state2 instead of a caller-supplied description. The ivOpen view closes the sheet
 * and then runs onSubmit. clGb only closes the sheet, and llGb consumes its own taps.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.utils.ImageUtils

class HbDialog2(context: Context, var head2: String,var na2: String,var dexc2: String,var state2: Int,private val onSubmit: () -> Unit) : BottomPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()

        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: ConstraintLayout = findViewById(R.id.llGb)
        constraintGroupBox.setOnClickListener { dismiss() }
        llGb.setOnClickListener { }
        // Here ivOpen is looked up as a TextView, unlike the ImageView with the same id in
        // HbDialog.
        val ivOpen: TextView = findViewById(R.id.ivOpen)
        val tvDesc: TextView = findViewById(R.id.tvDesc)
        // A state2 of exactly 2 shows the "expired" message. Every other value, such as 0 or 1,
        // shows the "all handed out" message.
        if (state2 ==2){
            tvDesc.text = "手慢了，红包已过期"
        }else{
            tvDesc.text = "手慢了，红包派完了"
        }
        val ivHead: RoundedImageView = findViewById(R.id.ivHead)
        val tvName: TextView = findViewById(R.id.tvName)
        tvName.text = na2

        ImageUtils.setImage(ivHead,head2)

        ivOpen.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hb22
    }

}
