/*
 * Binds rows with the item_city layout, the same one CityAdapter uses, for a list of strings; no
 * item text is written, so rows show the layout as inflated.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemCityBinding

class DetailAdapter(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemCityBinding.bind(holder.itemView)
    }

}
