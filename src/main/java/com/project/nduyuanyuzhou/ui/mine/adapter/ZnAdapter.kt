/*
 * Fills an item_zn row with the ZnBean's age and sex as text.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ZnBean
import com.project.nduyuanyuzhou.databinding.ItemZnBinding

class ZnAdapter(data: MutableList<ZnBean>) :
    BaseQuickAdapter<ZnBean, BaseViewHolder>(R.layout.item_zn,data) {

    override fun convert(holder: BaseViewHolder, item: ZnBean) {
        val binding=ItemZnBinding.bind(holder.itemView)
        // Both values go straight to text with no formatting or default, so the row shows them
        // exactly as stored.
        binding.tvAge.text=item.age
        binding.tvSex.text=item.sex
    }
}
