/*
 * Shows each string of the list as the text of tvXg in an item_home_xg row, with BaseQuickAdapter
 * managing rows and holders.
 */
package com.project.nduyuanyuzhou.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemHomeXgBinding

class HomeXgAdapter(data:MutableList<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_home_xg,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val bind= ItemHomeXgBinding.bind(holder.itemView)
        bind.tvXg.text=item
    }
}
