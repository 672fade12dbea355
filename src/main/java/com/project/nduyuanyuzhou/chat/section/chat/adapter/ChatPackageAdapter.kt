/*
 * Binds each ChatPackageData row to item_chat_package. It fills the title with the package name
 * and its hours of validity, the price with a yuan sign, and a selection icon chosen from
 * isSelect.
 */
package com.project.nduyuanyuzhou.chat.section.chat.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ChatPackageData

class ChatPackageAdapter
    : BaseQuickAdapter<ChatPackageData, BaseViewHolder>(R.layout.item_chat_package) {
    override fun convert(holder: BaseViewHolder, item: ChatPackageData) {
        holder.getView<AppCompatTextView>(R.id.titleTv)
            .text = String.format("%s:%s小时内有效", item.name, item.hour)
        holder.getView<AppCompatTextView>(R.id.priceTv)
            .text = String.format("￥%s", item.price)
        holder.getView<AppCompatImageView>(R.id.selectIv).also {
            // Both branches set an image so that a recycled holder never keeps the previous row's
            // icon.
            if (item.isSelect) {
                it.setImageResource(R.drawable.my_icon_xyz)
            } else {
                it.setImageResource(R.drawable.my_icon_wxz)
            }
        }
    }
}
