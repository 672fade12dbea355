/*
 * Draws a row per string value: "0" and "-1" are marker rows that colour ivView and hide the
 * label, and any other value is shown as a percentage.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemJdBinding

class JdAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_jd, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemJdBinding.bind(holder.itemView).apply {
            if (item == "0") {
                // INVISIBLE, unlike GONE, still reserves the label's space in the layout.
                tvNum.visibility = View.INVISIBLE
                ivView.setBackgroundColor(Color.parseColor("#07C160"))
            } else if (item == "-1") {
                tvNum.visibility = View.INVISIBLE

                ivView.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                // A recycled marker row's colour is taken off; the layout's bar has none.
                ivView.background = null
                tvNum.visible()
                // The value is shown as given with a percent sign, so "45" becomes "45%"; no
                // number parsing happens.
                tvNum.text = "${item}%"
            }
        }
    }
}
