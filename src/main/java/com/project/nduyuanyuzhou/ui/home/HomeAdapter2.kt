/*
 * Fills one item_home2 row from a HomeBean each time a row is bound. The avatar loads from a
 * resized URL, text and counters are copied across, and three integer flags drive the car tag, the
 * house tag and the follow button. Each flag branch sets both states, so a recycled row never
 * keeps the look of the item it showed before.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean
import com.project.nduyuanyuzhou.databinding.ItemHome2Binding

class HomeAdapter2(data: MutableList<HomeBean>) : BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_home2, data) {
    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        ItemHome2Binding.bind(holder.itemView).let {
            // Appends a fixed 100 by 100 resize query to the avatar URL before loading it.
            it.tvAvatar.load("${item.avatar}?imageView2/1/w/100/h/100", R.mipmap.my_icon_tx)

            it.tvNickname.text = item.nickname
            it.tvContent.text = item.content

            it.likeNum.text = item.like_num.toString()
            it.shareNum.text = item.share_num.toString()
            it.viewNum.text = item.view_num.toString()

            // Distance and createtime_text are joined with no separator between them.
            it.tvDistance.text = item.distance.toString() + item.createtime_text
            it.tvAge.text = item.age.toString()
            it.tvTagNames.text = item.tags_names.toString()
            if (item.car != 1){
                it.tvCar.gone()
            }else{
                it.tvCar.visible()
            }
            // Only 0 counts as not followed; any other value shows the unfollow label with bg_12h.
            if (item.is_follow == 0) {
                it.isFollow.text = "关注"
                it.isFollow.setBackgroundResource(R.drawable.bg_12l)
            } else {
                it.isFollow.text = "取关"
                it.isFollow.setBackgroundResource(R.drawable.bg_12h)
            }

            if (item.house != 1){
                it.tvHouse.gone()
            }else{
                it.tvHouse.visible()
            }

        }
    }
}
