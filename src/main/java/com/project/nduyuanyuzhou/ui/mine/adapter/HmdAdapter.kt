/*
 * Lists Data entries from the list passed in, each row showing nickname in tvName and avatar
 * through ImageUtils.setImage on ivHead.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.Data
import com.project.nduyuanyuzhou.databinding.ItemHmdBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class HmdAdapter(data: MutableList<Data>):
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_hmd, data) {
    override fun convert(holder: BaseViewHolder, item: Data) {
        // The item_hmd binding is rebuilt from itemView each time a row is bound.
        ItemHmdBinding.bind(holder.itemView).apply {
            ImageUtils.setImage(ivHead,item.avatar)
            tvName.text=item.nickname
        }
    }

}
