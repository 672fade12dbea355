/*
 * Shows one item_qx row per string in the given list, relying on BaseQuickAdapter to inflate the
 * layout and supply a BaseViewHolder for each row.
 */
package com.project.nduyuanyuzhou.ui.post

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemQxBinding

class QxAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qx, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val bind = ItemQxBinding.bind(holder.itemView)
    }
}
