/*
 * Binds QglBean entries to item_gly2 rows with avatar, nickname and a second image whose icon
 * depends on jy.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ItemGly2Binding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupglAdapter(data: MutableList<QglBean>) :
    BaseQuickAdapter<QglBean, BaseViewHolder>(R.layout.item_gly2, data) {
    override fun convert(holder: BaseViewHolder, item: QglBean) {
        val binding = ItemGly2Binding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // Only jy 0 gets fj_icon_gb; every other value, negatives included, gets fj_icon_kg. Both
        // branches set the image, so recycled rows are refreshed.
        if (item.jy==0){
            binding.ivHead2.setImageResource(R.mipmap.fj_icon_gb)
        }else{
            binding.ivHead2.setImageResource(R.mipmap.fj_icon_kg)
        }
    }
}
