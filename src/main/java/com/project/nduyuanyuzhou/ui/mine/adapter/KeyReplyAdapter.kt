/*
 * Lists keyword and reply pairs from an empty starting ArrayList, labelling each with a Chinese
 * prefix and showing a check icon for flagged entries.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.view.View
import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.KeyReplyData
import com.project.nduyuanyuzhou.databinding.ItemKeyReplyBinding

class KeyReplyAdapter : BaseBindingQuickAdapter<KeyReplyData, ItemKeyReplyBinding>(R.layout.item_key_reply, ArrayList()) {

    override fun convert(holder: BaseBindingHolder, item: KeyReplyData) {
        holder.getViewBinding<ItemKeyReplyBinding>().apply {

            itemTv.text = String.format("关键词: %s", item.keyword)
            replyTv.text = String.format("回复词: %s", item.reply)
            // Only isCheck of exactly 1 shows the icon; any other value collapses it with GONE.
            checkIv.visibility =
                if (item.isCheck == 1) View.VISIBLE else View.GONE

        }
    }


}
