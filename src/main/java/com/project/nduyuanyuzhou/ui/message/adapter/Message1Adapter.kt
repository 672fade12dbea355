/*
 * Binds one reply notification row from a MessageBean: avatar, a "回复 了我的" line with the nickname,
 * either a comment text or an image, the time, and the reply. The is_read flag switches all four
 * text views between a dark and a grey colour.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.ItemMessage1Binding
import com.project.nduyuanyuzhou.utils.ImageUtils

class Message1Adapter(data:MutableList<MessageBean>):BaseQuickAdapter<MessageBean,BaseViewHolder>(R.layout.item_message1,data) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
            val binding = ItemMessage1Binding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead, item.avatar)
        binding.tvHf.text  = "${item.nickname}  回复  了我的"
        // A null or blank content shows the image from item.images and hides tvDesc. Otherwise the
        // comment text is shown with a "评论:" prefix and the image is hidden. Both branches set
        // both views, which matters once rows are recycled.
        if (item.content.isNullOrBlank()){
            binding.ivIamge.visible()
            binding.tvDesc.gone()
            ImageUtils.setImage(binding.ivIamge,item.images)
        }else{
            binding.ivIamge.gone()
            binding.tvDesc.visible()
            binding.tvDesc.text = "评论:${item.content}"
        }
        // Appending "" turns createtime_text into a String before it is passed to setText.
        binding.createtimeText.setText(item.createtime_text+"")
        binding.tvReply.setText(item.reply)
        // An is_read of 0 gives #333333 and any other value gives #A5A1A4. The same colour goes to
        // all four text views so the whole row reads as one state.
        if (item.is_read==0){
            binding.tvHf.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc.setTextColor(Color.parseColor("#333333"))
            binding.createtimeText.setTextColor(Color.parseColor("#333333"))
            binding.tvReply.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.tvHf.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc.setTextColor(Color.parseColor("#A5A1A4"))
            binding.createtimeText.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvReply.setTextColor(Color.parseColor("#A5A1A4"))

        }
    }
}
