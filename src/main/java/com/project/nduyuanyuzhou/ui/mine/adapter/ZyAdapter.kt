/*
 * Lists WorkBean names in item_zy rows and dims the text unless the item is checked.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.WorkBean
import com.project.nduyuanyuzhou.databinding.ItemZyBinding

class ZyAdapter(data: MutableList<WorkBean>) :
    BaseQuickAdapter<WorkBean, BaseViewHolder>(R.layout.item_zy,data) {

    override fun convert(holder: BaseViewHolder, item: WorkBean) {
        val binding=ItemZyBinding.bind(holder.itemView)
        // Only an isCheck of exactly 1 gets dark #333333 text; 0 and every other value fall
        // through to gray #A5A1A4. XgAdapter and ZjAdapter test for 0 instead, so a value such as
        // 2 shows gray here but selected there.
        when(item.isCheck){
            1->{
                binding.tvDesc.setTextColor(Color.parseColor("#333333"))
            }
            else->{
                binding.tvDesc.setTextColor(Color.parseColor("#A5A1A4"))
            }
        }
        binding.tvDesc.text=item.name
    }
}
