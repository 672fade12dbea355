/*
 * BaseQuickAdapter over plain strings that supplies item_red rows. convert only wraps each row's
 * view in ItemRedBinding and reads nothing from the item.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemRedBinding

class RedAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemRedBinding.bind(holder.itemView).run {

        }
    }
}
