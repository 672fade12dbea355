/*
 * Creates item_home_tab4 rows for String items; convert only creates the view binding and never
 * uses the item, so rows show the layout's static content.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemHomeTab4Binding

class HomeTab4Adapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_tab4, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemHomeTab4Binding.bind(holder.itemView)

    }

}
