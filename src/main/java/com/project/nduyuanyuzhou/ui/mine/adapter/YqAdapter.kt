/*
 * List adapter over plain strings that uses the item_yg layout.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemYgBinding

class YqAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_yg,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The binding is created but no view is filled, so every row shows the layout as declared,
        // whatever the string.
        val binding=ItemYgBinding.bind(holder.itemView)

    }
}
