/*
 * Renders HelpBean entries as expandable rows. isOpen picks the state icon and whether the HTML
 * body view is shown, and the title and content are bound on each call.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HelpBean
import com.project.nduyuanyuzhou.databinding.ItemRechargeBinding

class RechargeAdapter(data: MutableList<HelpBean>) :
    BaseQuickAdapter<HelpBean, BaseViewHolder>(R.layout.item_recharge,data) {
    override fun convert(holder: BaseViewHolder, item: HelpBean) {
        val binding=ItemRechargeBinding.bind(holder.itemView)
        // isOpen of 0 means collapsed, and any other value expands the row. Both branches set the
        // icon and the visibility, so a recycled row never keeps the previous item's state.
        if (item.isOpen==0){
            binding.ivState.setImageResource(R.mipmap.my_icon_xs)
           binding.tvWt.gone()
        }else{
            binding.ivState.setImageResource(R.mipmap.my_icon_xx)
            binding.tvWt.visible()
        }
        // Content is loaded as HTML with no base URL, even while the row is collapsed.
        binding.tvWt.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null)
        binding.tvTittle.text=item.title
    }
}
