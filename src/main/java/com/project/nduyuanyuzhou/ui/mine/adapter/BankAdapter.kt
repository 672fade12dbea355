/*
 * Binds each YhkBean.Data in the list passed in to an item_bank row, showing its card_num and name
 * and an image chosen by its isCheck flag.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.YhkBean
import com.project.nduyuanyuzhou.databinding.ItemBankBinding

class BankAdapter(data: MutableList<YhkBean.Data>) :
    BaseQuickAdapter<YhkBean.Data, BaseViewHolder>(R.layout.item_bank, data) {
    override fun convert(holder: BaseViewHolder, item: YhkBean.Data) {
        ItemBankBinding.bind(holder.itemView).apply {
            tvBankNum.text = item.card_num
            tvYh.text = item.name
            // Only 0 gives my_icon_wxz; 1, -1 or any other value gives my_icon_xyz.
            when (item.isCheck) {
                0 -> ivImage.setImageResource(R.mipmap.my_icon_wxz)
                else -> ivImage.setImageResource(R.mipmap.my_icon_xyz)
            }
        }
    }
}
