/*
 * Binds a PriceBean wallet record to an item_wallet row, showing its creation time, its memo as
 * the name, and its amount.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.databinding.ItemWalletBinding

class WalletAdapter(data: MutableList<PriceBean>) :
    BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.item_wallet,data) {

    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        val binding=ItemWalletBinding.bind(holder.itemView)
        binding.tvTime.text=item.createtime
        binding.tvName.text=item.memo
        // The money value is prefixed with ¥ by string concatenation, so a money of 12.5 shows as
        // ¥12.5.
        binding.tvPrice.text="¥"+item.money
    }
}
