/*
 * Binds each QglBean to an item_gcy tile showing only avatar and nickname; unlike GroupCyAdapter2
 * it has no special ids, so every entry is drawn the same way.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ItemGcyBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupCyAdapter(data: MutableList<QglBean>) :
    BaseQuickAdapter<QglBean, BaseViewHolder>(R.layout.item_gcy, data) {
    override fun convert(holder: BaseViewHolder, item: QglBean) {
        val binding = ItemGcyBinding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
    }
}
