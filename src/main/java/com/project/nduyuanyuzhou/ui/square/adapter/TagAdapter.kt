/*
 * Shows each tag of a DetailBean.tagsArr list as a "#"-prefixed label, so that adjacent cells read
 * as one separated sequence.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.databinding.ItemTagBinding

class TagAdapter(data: MutableList<DetailBean.tagsArr>) :
    BaseQuickAdapter<DetailBean.tagsArr, BaseViewHolder>(R.layout.item_tag, data) {
    override fun convert(holder: BaseViewHolder, item: DetailBean.tagsArr) {
        val binding = ItemTagBinding.bind(holder.itemView)
        // Only the cell at layout position 0 omits the leading separator. For tags A and B, the
        // cells read "#A" then "、#B".
        if (holder.layoutPosition == 0) {
            binding.tvTagNames.text = "#${item.tag_name}"
        } else {
            binding.tvTagNames.text = "、#${item.tag_name}"
        }
    }
}
