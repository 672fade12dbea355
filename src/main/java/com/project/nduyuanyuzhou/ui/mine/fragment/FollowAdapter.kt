/*
 * Binds each HyBean.Data entry to an item_follow row: the avatar goes through ImageUtils, then
 * nickname, age as text and location.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ItemFollowBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class FollowAdapter(data:MutableList<HyBean.Data>):BaseQuickAdapter<HyBean.Data,BaseViewHolder>(R.layout.item_follow,data) {
    override fun convert(holder: BaseViewHolder, item: HyBean.Data) {
        val binding = ItemFollowBinding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        binding.tvAge.text=item.age.toString()
        // Location joins province and city with a middle dot, e.g. Guangdong and Shenzhen give
        // Guangdong·Shenzhen.
        binding.tvAdr.text=item.province+"·"+item.city

    }
}
