/*
 * Binds QglBean entries to item_gcy tiles, where special ids switch a tile to a fixed icon instead
 * of an avatar. Tiles are recycled, so each branch undoes what the others set.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ItemGcyBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupCyAdapter2(data: MutableList<QglBean>) :
    BaseQuickAdapter<QglBean, BaseViewHolder>(R.layout.item_gcy, data) {
    override fun convert(holder: BaseViewHolder, item: QglBean) {
        val binding = ItemGcyBinding.bind(holder.itemView)
        //id -1 and -2 mark the add and remove tiles
        when(item.id){
            -1->{
                // Clearing cancels any avatar load still pending on this recycled view, so it
                // cannot paint over the icon set as background next.
                Glide.with(binding.ivHead).clear(binding.ivHead)
                binding.ivHead.setBackgroundResource(R.mipmap.qun_icon_add)
                binding.tvName.text=""
            }
            -2->{
                binding.tvName.text=""
                Glide.with(binding.ivHead).clear(binding.ivHead)
                binding.ivHead.setBackgroundResource(R.mipmap.qun_icon_reduce)
            }
            else->{
                // Resource 0 removes an add or remove icon left on this view by an earlier bind.
                binding.ivHead.setBackgroundResource(0)
                ImageUtils.setImage(binding.ivHead,item.avatar)
                binding.tvName.text=item.nickname
            }
        }
    }
}
