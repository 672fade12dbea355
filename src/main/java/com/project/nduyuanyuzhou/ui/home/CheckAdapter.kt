/*
 * Binds each SaiXuan.Age to an item_check chip. isCheck picks the chip's background and text
 * color, and a blank name shows an age hint instead of a label.
 */
package com.project.nduyuanyuzhou.ui.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.SaiXuan
import com.project.nduyuanyuzhou.databinding.ItemCheckBinding

class CheckAdapter(data: MutableList<SaiXuan.Age>) :
    BaseQuickAdapter<SaiXuan.Age, BaseViewHolder>(R.layout.item_check, data) {
    override fun convert(holder: BaseViewHolder, item: SaiXuan.Age) {
        val binding = ItemCheckBinding.bind(holder.itemView)
        // A value of 0 takes the bg_18b look and any other value takes bg_18lan. Both branches set
        // background and color so a recycled row never keeps the previous item's style.
        if (item.isCheck==0) {
            binding.tvName.setBackgroundResource(R.drawable.bg_18b)
            binding.tvName.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvName.setTextColor(Color.parseColor("#ffffff"))
            binding.tvName.setBackgroundResource(R.drawable.bg_18lan)
        }
        if (item.name.isNullOrBlank()){
            binding.tvName.text= ""
            binding.tvName.hint="自定义年龄"
        }else{
            binding.tvName.text= item.name
        }

    }
}
