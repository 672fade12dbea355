/*
 * List adapter that renders each BqList as a tag in the item_bq layout, showing its tag_name and
 * styling it as checked or unchecked.
 */
package com.project.nduyuanyuzhou.ui.login

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BqList
import com.project.nduyuanyuzhou.databinding.ItemBqBinding

class BqAdapter(data: MutableList<BqList>) : BaseQuickAdapter<BqList, BaseViewHolder>(
    R.layout.item_bq,
    data
) {
    override fun convert(holder: BaseViewHolder, item: BqList) {
        val binding = ItemBqBinding.bind(holder.itemView)

        // Only isCheck 0 counts as unchecked and gets dark text on bg_12f5; any other value, such
        // as 1, gets white text on bg_12l.
        if (item.isCheck == 0) {
            binding.tvName.setBackgroundResource(R.drawable.bg_12f5)
            binding.tvName.setTextColor(Color.parseColor("#363636"))
        } else {
            binding.tvName.setTextColor(Color.parseColor("#ffffff"))

            binding.tvName.setBackgroundResource(R.drawable.bg_12l)
        }


        binding.tvName.text = item.tag_name

    }

}
