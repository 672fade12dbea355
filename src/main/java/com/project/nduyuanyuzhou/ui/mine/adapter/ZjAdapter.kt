/*
 * Binds Z2Bean entries to item_zj chips: name is the label, and isCheck picks a highlighted or a
 * plain style.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.Z2Bean
import com.project.nduyuanyuzhou.databinding.ItemZjBinding

class ZjAdapter(data: MutableList<Z2Bean>) :
    BaseQuickAdapter<Z2Bean, BaseViewHolder>(R.layout.item_zj,data) {

    override fun convert(holder: BaseViewHolder, item: Z2Bean) {
        val binding=ItemZjBinding.bind(holder.itemView)
        binding.tvZc.text=item.name

        // An isCheck of 0 gives dark text on bg_4h, and any other value gives white text on bg_4l.
        // Setting both the background and the color in each branch keeps recycled views from
        // carrying the old style.
        if (item.isCheck==0){
            binding.tvZc.setBackgroundResource(R.drawable.bg_4h)
            binding.tvZc.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvZc.setBackgroundResource(R.drawable.bg_4l)
            binding.tvZc.setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
