/*
 * Does the same binding as FriendsListAdapter on the same item_hy layout, with one change: tvZg is
 * hidden on every bind, so rows in this list never show that view. Gender, age and address follow
 * the same rules as there.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ItemHyBinding
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

class FriendsListAdapter11(data: MutableList<HyBean.Data>) :
    BaseQuickAdapter<HyBean.Data, BaseViewHolder>(R.layout.item_hy, data) {
    override fun convert(holder: BaseViewHolder, item: HyBean.Data) {
        val binding = ItemHyBinding.bind(holder.itemView)
        // Hidden each time without a condition, so a recycled row never shows tvZg here, whatever
        // state an earlier bind left.
        binding.tvZg.gone()
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // Gender "1" picks the first color and icon; every other value, null or empty included,
        // gets the second pair.
        if (item.gender=="1"){
            binding.tvAge.setTextColor(Color.parseColor("#4E95FF"))
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_man,binding.tvAge,0)
        }else{
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_nv,binding.tvAge,0)
            binding.tvAge.setTextColor(Color.parseColor("#ff73b0"))
        }
        // An age of 30 reads "30".
        binding.tvAge.text=item.age.toString()
        // Both parts set gives "province·city". A city alone shows just the city. A province alone,
        // or neither, leaves tvAdr empty.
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
