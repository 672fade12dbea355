/*
 * Fills the same item_cy row layout as HyAdapter, but from QglBean items, setting avatar, nickname
 * and a check icon.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ItemCyBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class HyAdapter2(data:MutableList<QglBean>):BaseQuickAdapter<QglBean,BaseViewHolder>(R.layout.item_cy,data)
{
    override fun convert(holder: BaseViewHolder, item: QglBean) {
        val binding = ItemCyBinding.bind(holder.itemView)


        ImageUtils.setImage(binding.ivImage,item.avatar)

        binding.tvName.text=item.nickname

        // Only an isCheck of exactly 0 gives my_icon_wxz; every other value gives my_icon_xyz.
        // Both branches set the icon, so recycled rows always get the current item's state.
        if (item.isCheck==0){
            binding.ivCheck.setImageResource(R.mipmap.my_icon_wxz)
        }else{
            binding.ivCheck.setImageResource(R.mipmap.my_icon_xyz)
        }
    }
}
