/*
 * Binds one system message row from a SysBean, showing the time and an info line. The info line is
 * either the plain title or, for other types, a styled "关注了你，点击查看" sentence. The is_read flag then
 * sets the colour of tvInfo, tvBt and tvTime.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.utils.SpannableStringUtils
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.SysBean
import com.project.nduyuanyuzhou.databinding.ItemMessage3Binding

class Message3Adapter(data:MutableList<SysBean>):BaseQuickAdapter<SysBean,BaseViewHolder>(R.layout.item_message3,data) {
    override fun convert(holder: BaseViewHolder, item: SysBean) {
       val binding = ItemMessage3Binding.bind(holder.itemView)
       binding.tvTime.setText(item.createtime_text)
        // A type of 0 shows the title as it is. Any other type builds a spannable string through
        // the chained first/textColor calls, which apply R.color.color_main and R.color.bg_2e to
        // parts of that string.
        if (item.type==0){
            binding.tvInfo.setText(item.title)
        }else{
            val spannableStringBuilder = SpannableStringUtils(context, "${item.title}关注了你，点击查看")
                .first("点击查看").first(
                    item.title
                ).textColor(R.color.color_main).first("点击查看").textColor(R.color.bg_2e)
            binding.tvInfo.text = spannableStringBuilder
        }
        // An is_read of 0 colours the three views #333333 and any other value colours them
        // #A5A1A4. tvBt is recoloured here even though its text is not set in this method.
        if (item.is_read==0){
            binding.tvInfo.setTextColor(Color.parseColor("#333333"))
            binding.tvBt.setTextColor(Color.parseColor("#333333"))
            binding.tvTime.setTextColor(Color.parseColor("#333333"))

        }else{
            binding.tvInfo.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvBt.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvTime.setTextColor(Color.parseColor("#A5A1A4"))

        }

    }
}
