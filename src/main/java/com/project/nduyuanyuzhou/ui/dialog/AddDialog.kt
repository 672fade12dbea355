/*
 * Bottom sheet that collects a sex and an age and submits them together. Each value is picked from
 * a fixed list by TimeCheckUtils.Choose, which is handed the matching TextView. On save, a ZnBean
 * is built from the two texts and passed to onSubmit. A tap on the dimmed outer area closes the
 * sheet without submitting.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ZnBean
import com.project.nduyuanyuzhou.utils.TimeCheckUtils

class AddDialog(context: Context,private  val onSubmit: (ZnBean) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int =R.layout.dialog_add


    override fun initPopupContent() {
        super.initPopupContent()

        val listZb = ArrayList<String>()
        listZb.add("男")
        listZb.add("女")


        val ageData = ArrayList<String>()
        // Ages run from 0 through 100 as strings, because repeat(101) yields the indices 0..100.
        repeat(101) { ageData.add(it.toString()) }

        val tvBaoc = findViewById<TextView>(R.id.tvBaoc)
        val tvSex = findViewById<TextView>(R.id.tvSex)
        val tvAge = findViewById<TextView>(R.id.tvAge)
        val constraintGroupBox = findViewById<ConstraintLayout>(R.id.clGb)
        val llGb = findViewById<LinearLayout>(R.id.llGb)

        constraintGroupBox.setOnClickListener { dismiss() }
        // This empty listener makes the inner box consume taps, so they don't reach the outer
        // layout's dismiss.
        llGb.setOnClickListener {  }
        tvBaoc.setOnClickListener {
            dismiss()
            val sx = tvSex.text.toString()
            val nl = tvAge.text.toString()

            // Blank text means no choice was made yet, so a toast is shown and onSubmit is
            // skipped.
            if (sx.isBlank()) {
                toast("性别不能为空")
                return@setOnClickListener
            }
            if (nl.isBlank()) {
                toast("年龄不能为空")
                return@setOnClickListener
            }

            val znBean = ZnBean(sx, nl)
            onSubmit.invoke(znBean)
        }

        tvSex.setOnClickListener {
            TimeCheckUtils.newInstance().Choose(context, listZb, tvSex, {}, "性别")
        }
        tvAge.setOnClickListener {
            TimeCheckUtils.newInstance().Choose(context, ageData, tvAge, {}, "年龄")
        }

    }

}
