/*
 * Binds each RedDetail.List2 entry to an item_hb2 row with avatar, nickname, accept time and
 * price.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.RedDetail
import com.project.nduyuanyuzhou.databinding.ItemHb2Binding
import com.project.nduyuanyuzhou.utils.ImageUtils

class HbmAdapter(data: MutableList<RedDetail.List2>) :
    BaseQuickAdapter<RedDetail.List2, BaseViewHolder>(R.layout.item_hb2, data) {
    override fun convert(holder: BaseViewHolder, item: RedDetail.List2) {
        val binding = ItemHb2Binding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivImage,item.avatar)
        binding.tvName.text=item.nickname
        // accepttime_text is shown as given, with no formatting here.
        binding.tvTime.text=item.accepttime_text
        // The price's string form is used unchanged with 元 appended, so a price of 8.88 shows
        // "8.88元".
        binding.tvPrice.text="${item.price}元"
    }
}
