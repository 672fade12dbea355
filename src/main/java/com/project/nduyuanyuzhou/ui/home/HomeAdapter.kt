/*
 * Binds each HomeBean to item_home. It loads the avatar with a fixed image-processing query
 * appended and a placeholder, shows nickname and age, toggles the car and house badges, and
 * switches the follow button between two labels and backgrounds.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean
import com.project.nduyuanyuzhou.databinding.ItemHomeBinding

class HomeAdapter(data: MutableList<HomeBean>) :
    BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_home, data) {
    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        val binding = ItemHomeBinding.bind(holder.itemView)
        binding.tvAvatar.load(
            item.avatar + "?imageView2/1/w/100/h/100",
            placeHolder = R.mipmap.my_icon_tx
        )
        binding.tvNickname.text = item.nickname
        binding.tvAge.text=item.age.toString()
        // Only exactly 1 shows the badge; 0 or any other value hides it.
        if (item.car!=1){
            gone(binding.tvCar)
        }else{
            visible(binding.tvCar)
        }
        // is_follow 0 shows the follow label; any other value is treated as already followed and
        // shows the unfollow label.
        if (item.is_follow == 0) {
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }
        if (item.house != 1) {
            gone(binding.tvHouse)
        } else {
            visible(binding.tvHouse)
        }
    }
}
