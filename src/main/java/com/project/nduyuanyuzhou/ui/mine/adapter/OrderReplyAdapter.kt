/*
 * Binds each OrderReplyData to an item_key_reply row through view binding, showing the reply's
 * number and content as labeled text lines.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.view.View
import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.OrderReplyData
import com.project.nduyuanyuzhou.databinding.ItemKeyReplyBinding

class OrderReplyAdapter: BaseBindingQuickAdapter<OrderReplyData, ItemKeyReplyBinding>(R.layout.item_key_reply, mutableListOf()) {
    override fun convert(holder: BaseBindingHolder, item: OrderReplyData) {
        (holder.viewBinding).run {
            itemTv.text = String.format("第几次回复: %s", item.number)
            replyTv.text = String.format("回复内容: %s", item.content)
            // The row's check icon is hidden on every bind, so reply rows never show it.
            checkIv.visibility = View.GONE
        }
    }
}
