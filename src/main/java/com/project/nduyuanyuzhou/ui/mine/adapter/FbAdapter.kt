/*
 * Binds item_fb rows for a list of strings; the item itself is not written into any view, so every
 * row looks the same.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemFbBinding

class FbAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fb, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemFbBinding.bind(holder.itemView)
    }
}
