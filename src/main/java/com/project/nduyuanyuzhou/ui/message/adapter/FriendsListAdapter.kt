/*
 * Binds each HyBean.Data entry to an item_hy row with avatar, nickname, a gender-styled age label
 * and an address line built from province and city. The library calls convert for each row it
 * shows, and rows are recycled, so each branch below writes every view it touches.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ItemHyBinding
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

class FriendsListAdapter(data: MutableList<HyBean.Data>) :
    BaseQuickAdapter<HyBean.Data, BaseViewHolder>(R.layout.item_hy, data) {
    override fun convert(holder: BaseViewHolder, item: HyBean.Data) {
        val binding = ItemHyBinding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // Only the exact string "1" takes the first color and icon; any other value, null or empty
        // included, falls to the else branch.
        if (item.gender=="1"){
            binding.tvAge.setTextColor(Color.parseColor("#4E95FF"))
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_man,binding.tvAge,0)
        }else{
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_nv,binding.tvAge,0)
            binding.tvAge.setTextColor(Color.parseColor("#ff73b0"))
        }
        // An age of 23 reads "23", with the icon chosen above beside it.
        binding.tvAge.text=item.age.toString()
        // Province "A" with city "B" shows "A·B". A blank province shows the city alone. A set
        // province with no city, or neither, leaves tvAdr empty.
        if (item.province.isNullOrBlank()){
            if (!item.city.isNullOrBlank()){
                binding.tvAdr.text=item.city.toString()
            }else{
                binding.tvAdr.text=""
            }
        }else if(item.city.isNullOrBlank()){
            binding.tvAdr.text=""
        }else{
            binding.tvAdr.text=item.province+"·"+item.city
        }
    }
}
