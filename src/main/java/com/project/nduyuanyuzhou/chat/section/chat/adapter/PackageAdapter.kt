/*
 * Binds PackageData rows to the same item_chat_package layout. Which fields are read and which
 * time unit is shown depend on the BuyPackage type fixed at construction. convert picks the unit
 * and a price-and-duration pair, then uses that pair for both the title and the price text.
 */
package com.project.nduyuanyuzhou.chat.section.chat.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.bean.PackageData

class PackageAdapter(private val type: BuyPackage)
    : BaseQuickAdapter<PackageData, BaseViewHolder>(R.layout.item_chat_package) {
    override fun convert(holder: BaseViewHolder, item: PackageData) {
        // CHAT and FATE_SPEED_UP durations read as hours, and every other type reads as days.
        val str = when (type) {
            BuyPackage.CHAT -> "小时"
            BuyPackage.FATE_SPEED_UP -> "小时"
            else -> "天"
        }
        // Only CHAT reads price and hour, while the other three types read money and time. Index 0
        // is always the price and index 1 the duration.
        val strings = when (type) {
            BuyPackage.CHAT -> {
                mutableListOf(item.price, item.hour)
            }
            BuyPackage.WHO_WATCH_ME -> {
                mutableListOf(item.money, item.time)
            }
            BuyPackage.FATE_SPEED_UP -> {
                mutableListOf(item.money, item.time)
            }
            BuyPackage.MUTE -> {
                mutableListOf(item.money, item.time)
            }
        }
        // For example, CHAT with price 10 and hour 24 gives "10元/24小时", followed by the reward
        // gold and bean counts in brackets.
        holder.getView<AppCompatTextView>(R.id.titleTv)
            .text = String.format("%s元/%s%s(奖励%s金币+%s金豆)", strings[0], strings[1], str, item.gold_num, item.golden_bean)
        holder.getView<AppCompatTextView>(R.id.priceTv)
            .text = String.format("￥%s", strings[0])
        holder.getView<AppCompatImageView>(R.id.selectIv).also {
            if (item.isSelect) {
                it.setImageResource(R.drawable.my_icon_xyz)
            } else {
                it.setImageResource(R.drawable.my_icon_wxz)
            }
        }
    }
}
