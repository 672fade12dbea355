/*
 * Shows a bottom sheet of share and action buttons and maps each one to a code passed to onSubmit:
 * tvWx 0, tvPyq 1, tvQq 2, tvWb 3, tvJb 4, tvZf 5. Each of these buttons dismisses the sheet
 * before calling onSubmit, and the first four also show a toast. jz decides, when the content is
 * built, whether tvZf is shown. The close view and the outer box only dismiss.
 */
package com.project.nduyuanyuzhou.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

@SuppressLint("ResourceType")
class ShareDialog(context: Context, var share_id: Int, jz: Int,
                  private val onSubmit: (i3: Int) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_share

    /**
     * Any positive value hides tvZf; zero or a negative value shows it.
     */
    var jz2 = jz

    @SuppressLint("Range")
    override fun initPopupContent() {
        super.initPopupContent()

        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)

        val llGb = findViewById<LinearLayout>(R.id.llGb)
        val tvWx = findViewById<TextView>(R.id.tvWx)
        val tvPyq = findViewById<TextView>(R.id.tvPyq)
        val tvQq = findViewById<TextView>(R.id.tvQq)
        val tvWb = findViewById<TextView>(R.id.tvWb)
        val tvJb = findViewById<TextView>(R.id.tvJb)
        val tvZf = findViewById<TextView>(R.id.tvZf)
        val tvGb = findViewById<TextView>(R.id.tvGb)


        // INVISIBLE hides tvZf but keeps its space, so the other buttons do not shift. For
        // example, jz 3 hides it, while jz 0 takes the visible() branch.
        if (jz2>0){
            tvZf.visibility=View.INVISIBLE
        }else{
            tvZf.visible()
        }

        tvWx.setOnClickListener {
            dismiss()
            toast("小程序正在上架审核中")
            onSubmit.invoke(0)
        }
        tvGb.setOnClickListener {
            dismiss()
        }
        constraintGroupBox.setOnClickListener {
            dismiss()
        }
        // A no-op listener makes llGb clickable, so a tap on it does nothing.
        llGb.setOnClickListener {}
        tvPyq.setOnClickListener {
            dismiss()
            toast("等小程序开发在编写")
            onSubmit.invoke(1)
        }
        tvQq.setOnClickListener {
            dismiss()
            toast("等小程序开发在编写")
            onSubmit.invoke(2)
        }
        tvWb.setOnClickListener {
            dismiss()
            toast("等小程序开发在编写")
            onSubmit.invoke(3)
        }
        tvJb.setOnClickListener {
            // tvJb and tvZf report their codes without a toast.
            dismiss()
            onSubmit.invoke(4)
        }
        tvZf.setOnClickListener {
            dismiss()
            onSubmit.invoke(5)
        }

    }
}
