/*
 * Renders a list of Ints as dots in item_check8. A value of 0 shows bg_roundf4 and any other value
 * shows bg_roundf44, so [0, 1, 0] draws only the middle dot differently.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemCheck8Binding

class CheckIndexAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_check8, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        val binding = ItemCheck8Binding.bind(holder.itemView)
        if (item == 0) {
            binding.ivDes.setImageResource(R.drawable.bg_roundf4)
        } else {
            binding.ivDes.setImageResource(R.drawable.bg_roundf44)
        }
    }
}
