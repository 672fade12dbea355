/*
 * Binds tag items into a quick-adapter list, styling each row's name label as selected or not from
 * isCheck and showing its tag_name.
 */
package com.project.nduyuanyuzhou.ui.post

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BqBean
import com.project.nduyuanyuzhou.databinding.ItemBqBinding

class BqAdapter(data: MutableList<BqBean>) :
    BaseQuickAdapter<BqBean, BaseViewHolder>(R.layout.item_bq, data) {

    override fun convert(holder: BaseViewHolder, item: BqBean) {
        holder.itemView.apply {
            val binding = ItemBqBinding.bind(this)

            // Only the value 1 counts as selected; any other value, including 0, gets the other
            // background and #333333 text.
            if (item.isCheck == 1) {
                binding.tvName.setBackgroundResource(R.drawable.bg_12l)
                binding.tvName.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.tvName.setBackgroundResource(R.drawable.bg_12f5)
                binding.tvName.setTextColor(Color.parseColor("#333333"))
            }

            binding.tvName.text = item.tag_name
        }
    }
}
