/*
 * Lists auto-reply entries from an empty starting ArrayList, showing each entry's content and
 * marking the entries flagged as checked.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.view.View
import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.AutoReplyData
import com.project.nduyuanyuzhou.databinding.ItemAutoReplyBinding

/**
 * @description : 回复列表
 */
class AutoReplyAdapter : BaseBindingQuickAdapter<AutoReplyData, ItemAutoReplyBinding>(R.layout.item_auto_reply, ArrayList()) {

    override fun convert(holder: BaseBindingHolder, item: AutoReplyData) {
        holder.getViewBinding<ItemAutoReplyBinding>().apply {

            itemTv.text = item.content
            // Only isCheck equal to 1 shows the mark; 0 or any other value hides it with GONE, so
            // the icon takes no space.
            checkIv.visibility = if (item.isCheck == 1) View.VISIBLE else View.GONE

        }

    }

}
