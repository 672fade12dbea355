/*
 * Binds each GroupBean to an item_group row: ImageUtils loads item.image into ivImage, and
 * item.title becomes tvName's text.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.databinding.ItemGroupBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupListAdapter(data: MutableList<GroupBean>) : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group,data){

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        // ItemGroupBinding.bind wraps the holder's already inflated view instead of inflating a
        // new one, so recycled rows reuse their views.
        ItemGroupBinding.bind(holder.itemView).run {
            ImageUtils.setImage(ivImage, item.image)
            tvName.setText(item.title)
        }
    }
}
