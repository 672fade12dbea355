/*
 * A bottom sheet of actions for an item, where the isMy flag picks between a delete entry and a
 * tvJb entry. Each entry closes the sheet and reports an Int code to onSubmit. isMy2 holds the
 * flag and is read when the content is initialised, so the choice is fixed at that point.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class MoreDialog(context: Context, isMy: Int, private val onSubmit: (Int) -> Unit) : BottomPopupView(context) {
    /**
     * A mutable copy of isMy. A change made before the popup's content is initialised still
     * affects which entry shows.
     */
    var isMy2: Int = isMy

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tvSex = findViewById<TextView>(R.id.tvSex)
        val tvFuz = findViewById<TextView>(R.id.tvFuz)
        val tvJb = findViewById<TextView>(R.id.tvJb)
        val tvDel = findViewById<TextView>(R.id.tvDel)
        // Only 0 shows tvJb and hides tvDel. Any other value, such as 1 or -1, shows tvDel and
        // hides tvJb, so the two never show together.
        if (isMy2 == 0){
            tvDel.gone()
            tvJb.visible()
        }else{
            tvDel.visible()
            tvJb.gone()
        }
        val ivDel = findViewById<ImageView>(R.id.ivDel)
        val constraintPanel = findViewById<ConstraintLayout>(R.id.clGb)
        val constraintPanel2 = findViewById<LinearLayout>(R.id.llGb)
        constraintPanel.setOnClickListener {
            dismiss()
        }
        ivDel.setOnClickListener {
            dismiss()
        }
        // The empty listener makes llGb consume its own taps, so they do not reach the dismiss on
        // an enclosing view.
        constraintPanel2.setOnClickListener { }
        // Codes passed to onSubmit: 0 tvSex, 1 tvDel (the callers delete on 1), 2 tvJb, 3 tvFuz,
        // each sent after dismiss.
        tvSex.setOnClickListener {
            dismiss()
            onSubmit(0)
        }
        tvFuz.setOnClickListener {
            dismiss()
            onSubmit(3)
        }
        tvJb.setOnClickListener {
            dismiss()
            onSubmit(2)
        }
        tvDel.setOnClickListener {
            dismiss()
            onSubmit(1)
        }
    }
}
