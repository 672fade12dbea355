/*
 * Renders XgBean options as selectable text chips in item_xg rows. isCheck switches the chip
 * between two color and background styles, and info supplies the label.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.XgBean
import com.project.nduyuanyuzhou.databinding.ItemXgBinding

class XgAdapter(data: MutableList<XgBean>) :
    BaseQuickAdapter<XgBean, BaseViewHolder>(R.layout.item_xg,data) {

    override fun convert(holder: BaseViewHolder, item: XgBean) {
        val binding=ItemXgBinding.bind(holder.itemView)

        // An isCheck of 0 is unselected, with dark text on bg_16f5; any other value is selected,
        // with white text on bg_16l. Each branch sets both properties so that recycled rows reset.
        if (item.isCheck==0){
            binding.tvYf.setTextColor(Color.parseColor("#333333"))
            binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
        }else {
            binding.tvYf.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYf.setBackgroundResource(R.drawable.bg_16l)
        }

        binding.tvYf.text=item.info
    }
}
