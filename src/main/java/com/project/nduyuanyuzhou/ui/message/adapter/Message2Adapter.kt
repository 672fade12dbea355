/*
 * Binds one notification row from a MessageBean: avatar, nickname, time, reply text, and a suffix
 * naming what was acted on. The is_read flag greys the nickname, description and suffix, while
 * tvTime keeps its layout colour.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.ItemMessage2Binding
import com.project.nduyuanyuzhou.utils.ImageUtils

class Message2Adapter(data:MutableList<MessageBean>):BaseQuickAdapter<MessageBean,BaseViewHolder>(R.layout.item_message2,data){
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
       val binding = ItemMessage2Binding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead, item.avatar)
        binding.tvName.text=item.nickname
        binding.tvTime.text=item.createtime_text
        binding.tvDesc.text=item.reply
        // A positive comment_id selects "了我的评论". Zero or a negative id selects "了我的帖子", so a
        // missing id is shown as acting on a post.
        if (item.comment_id>0){
            binding.tvInfo.setText("了我的评论")
        }else{
            binding.tvInfo.setText("了我的帖子")

        }
        // An is_read of 0 keeps #333333 and any other value uses #A5A1A4. Only tvName, tvDesc and
        // tvInfo change; tvTime is left out.
        if (item.is_read==0){
            binding.tvName.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc.setTextColor(Color.parseColor("#333333"))
            binding.tvInfo.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvName.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvInfo.setTextColor(Color.parseColor("#A5A1A4"))

        }
    }
}
