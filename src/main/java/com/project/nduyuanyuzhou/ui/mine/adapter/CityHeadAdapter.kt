/*
 * Shows each string of the given list as the tvName text of an item_city3 row.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemCity3Binding

class CityHeadAdapter(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city3, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The binding is rebuilt from itemView on every convert call.
        ItemCity3Binding.bind(holder.itemView).apply {
            tvName.text=item
        }
    }

}
