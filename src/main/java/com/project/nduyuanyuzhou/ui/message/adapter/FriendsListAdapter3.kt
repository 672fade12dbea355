/*
 * Binds HyBean.Data to item_hy2 like FriendsListAdapter2, adding a label driven by is_each and the
 * gender-styled age label. Both branches of each check set text, background and color, so a
 * recycled row never keeps the previous item's style.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ItemHy2Binding
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

class FriendsListAdapter3(data: MutableList<HyBean.Data>) :
    BaseQuickAdapter<HyBean.Data, BaseViewHolder>(R.layout.item_hy2, data) {
    override fun convert(holder: BaseViewHolder, item: HyBean.Data) {
        val binding = ItemHy2Binding.bind(holder.itemView)
        // Only is_each 0 shows "关注" with the first background and color; every other value, not
        // just 1, shows "已关注" with the second pair.
        if (item.is_each==0){
            binding.tvZg.text="关注"
            binding.tvZg.setBackgroundResource(R.drawable.bg_166main)
            binding.tvZg.setTextColor(Color.parseColor("#07C160"))
        }else{
            binding.tvZg.setBackgroundResource(R.drawable.bg_166l)
            binding.tvZg.text="已关注"
            binding.tvZg.setTextColor(Color.parseColor("#A5A1A4"))
        }
        // Gender "1" gets the first color and icon; any other value, null included, gets the
        // second.
        if (item.gender=="1"){
            binding.tvAge.setTextColor(Color.parseColor("#4E95FF"))
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_man,binding.tvAge,0)
        }else{
            DrawableUtils.setTextImage(context,R.mipmap.home_icon_nv,binding.tvAge,0)
            binding.tvAge.setTextColor(Color.parseColor("#ff73b0"))
        }
        binding.tvAge.text=item.age.toString()
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // As in FriendsListAdapter2, the separator is added without blank checks, unlike
        // FriendsListAdapter.
        binding.tvAdr.text=item.province+"·"+item.city
    }
}
