/*
 * Fills the item_wallet row from a PriceBean, taking the name from remark and showing a count
 * labeled either 金币 or 金豆.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.databinding.ItemWalletBinding

class WalletAdapter2(data: MutableList<PriceBean>) :
    BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.item_wallet,data) {

    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        val binding=ItemWalletBinding.bind(holder.itemView)
        binding.tvTime.text=item.createtime
        binding.tvName.text=item.remark

        // When num is null or empty, number is shown with 金豆, or an empty count if number is null;
        // otherwise num is shown with 金币. For example, num "5" gives 5金币, and num "" with number
        // "3" gives 3金豆.
        val (num,name)=if (item.num.isNullOrEmpty()){ arrayOf(item.number?:"","金豆") }else{ arrayOf(item.num,"金币") }
        binding.tvPrice.text=String.format("%s%s",num,name)
    }
}
