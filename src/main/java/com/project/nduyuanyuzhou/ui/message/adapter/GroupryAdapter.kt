/*
 * Binds QglBean entries to item_gly rows, where one id turns the row into a tile with a fixed
 * label instead of a member with avatar and delete view.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ItemGlyBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupryAdapter(data: MutableList<QglBean>) :
    BaseQuickAdapter<QglBean, BaseViewHolder>(R.layout.item_gly, data) {
    override fun convert(holder: BaseViewHolder, item: QglBean) {
        val binding = ItemGlyBinding.bind(holder.itemView)
        //id 0 marks the "add admin" tile
        if (item.id==0){
            // Visibility is set in both branches because rows are recycled: a member row reused
            // for the add tile must hide its avatar and delete view, and the reverse.
            binding.ivHead.gone()
            binding.ivDel.gone()
            binding.ivHead2.visible()
            binding.tvName.text="添加管理员"
        }else{
            ImageUtils.setImage(binding.ivHead,item.avatar)
            binding.ivHead.visible()
            binding.ivDel.visible()
            binding.ivHead2.gone()
            binding.tvName.text=item.nickname
        }
    }
}
