/*
 * Binds each SaiXuan.Height to the same item_check chip used for ages. isCheck chooses the
 * background and text color, and a blank name falls back to a height hint.
 */
package com.project.nduyuanyuzhou.ui.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.SaiXuan
import com.project.nduyuanyuzhou.databinding.ItemCheckBinding

class CheckAdapter2(data: MutableList<SaiXuan.Height>) :
    BaseQuickAdapter<SaiXuan.Height, BaseViewHolder>(R.layout.item_check, data) {
    override fun convert(holder: BaseViewHolder, item: SaiXuan.Height) {
        val binding = ItemCheckBinding.bind(holder.itemView)
        if (item.isCheck==0) {
            binding.tvName.setBackgroundResource(R.drawable.bg_18b)
            binding.tvName.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvName.setTextColor(Color.parseColor("#ffffff"))
            binding.tvName.setBackgroundResource(R.drawable.bg_18lan)
        }
        if (item.name.isNullOrBlank()){
            // Text is cleared before the hint is set because a recycled row may still hold an
            // earlier name, and a hint only shows while the text is empty.
            binding.tvName.text= ""
            binding.tvName.hint="自定义身高"
        }else{
            binding.tvName.text= item.name
        }
    }
}
