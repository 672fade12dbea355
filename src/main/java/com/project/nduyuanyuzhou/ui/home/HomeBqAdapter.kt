/*
 * Binds each BqqBean to an item_home_bq row, setting its name and choosing one of two mipmap icons
 * for the label through DrawableUtils.setTextImage.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BqqBean
import com.project.nduyuanyuzhou.databinding.ItemHomeBqBinding
import com.project.nduyuanyuzhou.utils.DrawableUtils

class HomeBqAdapter(data: MutableList<BqqBean>) : BaseQuickAdapter<BqqBean, BaseViewHolder>(R.layout.item_home_bq, data) {
    override fun convert(holder: BaseViewHolder, item: BqqBean) {
        ItemHomeBqBinding.bind(holder.itemView).let {
            it.tvBq.text = item.name
            // Only isCheck equal to 1 gets the man icon and any other value gets the woman icon;
            // both branches set an icon, so recycled rows never keep a stale one.
            if (item.isCheck == 1) {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, it.tvBq, 2)
            } else {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, it.tvBq, 2)
            }

        }
    }
}
