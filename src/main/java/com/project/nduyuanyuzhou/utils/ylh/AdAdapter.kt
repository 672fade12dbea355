/*
 * Adapter that shows a list of NativeExpressADView items, with each row inflated from the item_hb2
 * layout.
 */
package com.project.nduyuanyuzhou.utils.ylh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemHb2Binding
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * The given list is handed to BaseQuickAdapter as its data, so adding to or removing from it
 * changes the rows.
 */
class AdAdapter(data: MutableList<NativeExpressADView>) : BaseQuickAdapter<NativeExpressADView, BaseViewHolder>(R.layout.item_hb2, data) {

    override fun convert(holder: BaseViewHolder, item: NativeExpressADView) {
        val mBinding = ItemHb2Binding.bind(holder.itemView)
    }

}
