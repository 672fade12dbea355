/*
 * Binds HyBean.Data to the item_hy2 layout with only avatar, nickname and address, leaving that
 * layout's other views untouched.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ItemHy2Binding
import com.project.nduyuanyuzhou.utils.ImageUtils

class FriendsListAdapter2(data: MutableList<HyBean.Data>) :
    BaseQuickAdapter<HyBean.Data, BaseViewHolder>(R.layout.item_hy2, data) {
    override fun convert(holder: BaseViewHolder, item: HyBean.Data) {
        val binding = ItemHy2Binding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // No blank checks here: the separator is always added, so an empty province with city "B"
        // shows "·B".
        binding.tvAdr.text=item.province+"·"+item.city
    }
}
