/*
 * Shows each DsBean's money string in item_dialog and styles it by isCheck. A value of 0 gets the
 * bg_10f8 look, and any other value gets bg_10f8l with a different text color.
 */
package com.project.nduyuanyuzhou.ui.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.databinding.ItemDialogBinding

class DialogAdapter(data: MutableList<DsBean>) :
    BaseQuickAdapter<DsBean, BaseViewHolder>(R.layout.item_dialog, data) {
    override fun convert(holder: BaseViewHolder, item: DsBean) {
        val binding = ItemDialogBinding.bind(holder.itemView)
        binding.tvPrice.text = item.money
        // Color and background are set in both branches so recycled rows drop an earlier item's
        // styling.
        if (item.isCheck==0){
            binding.tvPrice.setTextColor(Color.parseColor("#333333"))
            binding.tvPrice.setBackgroundResource(R.drawable.bg_10f8)
        }else{
            binding.tvPrice.setTextColor(Color.parseColor("#07C160"))
            binding.tvPrice.setBackgroundResource(R.drawable.bg_10f8l)
        }
    }
}
