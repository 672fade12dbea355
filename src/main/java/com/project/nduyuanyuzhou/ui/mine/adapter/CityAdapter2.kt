/*
 * Binds item_city2 rows for a list of strings; the item is not written into any view, so each row
 * shows the layout as inflated.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemCity2Binding

class CityAdapter2(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city2, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemCity2Binding.bind(holder.itemView)
    }

}
