/*
 * Renders one ranking row per RockRankData item: avatar, a badge image for ranks 1 to 5, nickname,
 * an age label whose background depends on gender, optional car and house tags whose icon also
 * depends on gender, and the gold total. Views are recycled, so every branch sets visibility
 * explicitly for both outcomes.
 */
package com.project.nduyuanyuzhou.ui.rock

import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.invisible
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.RockRankData
import com.project.nduyuanyuzhou.databinding.ItemRockRankBinding
import com.project.nduyuanyuzhou.utils.DrawableUtils

class RockRankAdapter(data: MutableList<RockRankData>): BaseBindingQuickAdapter<RockRankData, ItemRockRankBinding>(R.layout.item_rock_rank, data) {
    override fun convert(holder: BaseBindingHolder, item: RockRankData) {
        holder.getViewBinding<ItemRockRankBinding>()?.run {
            ivHead.load(item.avatar)

            // Made visible first because a recycled view may still be invisible from an earlier
            // row whose rank was outside 1 to 5.
            rankIv.visible()
            when (item.rank) {
                1 -> rankIv.load(R.drawable.icon_rock_rank_1)
                2 -> rankIv.load(R.drawable.icon_rock_rank_2)
                3 -> rankIv.load(R.drawable.icon_rock_rank_3)
                4 -> rankIv.load(R.drawable.icon_rock_rank_4)
                5 -> rankIv.load(R.drawable.icon_rock_rank_5)
                else -> {
                    // Invisible rather than gone keeps the badge's space, so a rank 6 or rank 0
                    // row still lines up with the top five.
                    rankIv.invisible()
                }
            }
            tvName.text = "%s".format(item.nickname)
            when (item.gender) {
                1 -> tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
                2 -> tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
                else -> tvAge.setBackgroundResource(R.mipmap.myxb)
            }
            // 是否车主 0 否 1 是
            if (item.car == 1){
                // Any gender other than 1, unknown values included, gets the woman icon, while the
                // age background above falls back to a neutral image for such values.
                if(item.gender != 1){
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, tvCar, 2)
                }else{
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, tvCar, 2)
                }
                tvCar.visible()
            }else tvCar.gone()
            // 是否有房 0 否  1 是
            if (item.house == 1){
                if(item.gender != 1){
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, tvHouse, 2)
                }else{
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, tvHouse, 2)
                }
                tvHouse.visible()
            }
            else tvHouse.gone()

            scoreTv.text = "%s".format(item.sum_gold)

        }
    }
}
