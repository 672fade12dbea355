/*
 * Binds one reward notification row from a MessageBean: a line naming the sender and the ￥ amount,
 * the time, and the attached content. The is_read flag colours all three text views.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.ItemMessage4Binding

class Message4Adapter(data:MutableList<MessageBean>):BaseQuickAdapter<MessageBean,BaseViewHolder>(R.layout.item_message4,data) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
       val binding = ItemMessage4Binding.bind(holder.itemView)

        // The amount is inserted after the "￥" sign exactly as stored, for example amount 5 gives
        // "… 打赏 ￥5".
        binding.tvName.setText("${item.nickname} 打赏 你  打赏 ￥${item.amount}")
        binding.tvTime.setText(item.createtime_text)
        binding.tvDs.setText(item.content)
        // An is_read of 0 gives #333333 and any other value gives #A5A1A4. Both branches set all
        // three views, so recycled rows never keep an old colour.
        if (item.is_read==0){
            binding.tvName.setTextColor(Color.parseColor("#333333"))
            binding.tvDs.setTextColor(Color.parseColor("#333333"))
            binding.tvTime.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvName.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDs.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvTime.setTextColor(Color.parseColor("#A5A1A4"))

        }
    }
}
