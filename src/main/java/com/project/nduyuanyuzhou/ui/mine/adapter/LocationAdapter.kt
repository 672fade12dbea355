/*
 * Lists WzBean places with name and desc, giving the first row its own leading icon and styling
 * each row by its isCheck flag.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.WzBean
import com.project.nduyuanyuzhou.databinding.ItemWzBinding

class LocationAdapter(data: MutableList<WzBean>) :
    BaseQuickAdapter<WzBean, BaseViewHolder>(R.layout.item_wz, data) {
    override fun convert(holder: BaseViewHolder, item: WzBean) {
        ItemWzBinding.bind(holder.itemView).apply {
            // Only the row laid out at position 0 gets fj_icon_dw_1; every other row gets
            // bg_roundh.
            if (holder.layoutPosition == 0) {
                tvDq.setImageResource(R.mipmap.fj_icon_dw_1)
            } else {
                tvDq.setImageResource(R.drawable.bg_roundh)
            }
            // Only 0 counts as unchecked, with #999999 text; any other value gives #07c160 text
            // and my_icon_xyz.
            if (item.isCheck == 0) {
                tvWz.setTextColor(Color.parseColor("#999999"))
                tvCheck.setImageResource(R.mipmap.my_icon_wxz)

            } else {
                tvWz.setTextColor(Color.parseColor("#07c160"))
                tvCheck.setImageResource(R.mipmap.my_icon_xyz)
            }
            tvWz.text = item.name
            tvXq.text = item.desc
        }
    }

}
