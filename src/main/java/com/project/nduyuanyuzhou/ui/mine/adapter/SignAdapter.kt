/*
 * Draws one sign-in reward cell per SignRewardInfoAllData. The item's status chooses a text color,
 * a background drawable and an icon together, and that one color is then applied to both the day
 * label and the reward count.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.SignRewardInfoAllData
import com.project.nduyuanyuzhou.bean.SignStatus

class SignAdapter: BaseQuickAdapter<SignRewardInfoAllData, BaseViewHolder>(R.layout.item_sign) {
    override fun convert(holder: BaseViewHolder, item: SignRewardInfoAllData) {
        // The when covers every SignStatus case and yields a three-element IntArray that is
        // destructured by position: color int, background resource, icon resource. Not-signed and
        // pending cells share the background and the icon and differ only in their gray shade.
        val (textColor, bgRes, iconRes) = when (item.status) {
            SignStatus.NOT_SIGN -> { // 未签到
                intArrayOf(Color.parseColor("#90A1B9"), R.drawable.shape_item_sign_default, R.drawable.icon_coin)
            }
            SignStatus.SIGNED -> { // 已签到
                intArrayOf(Color.parseColor("#FFFFFF"), R.drawable.shape_item_sign_signed, R.drawable.icon_sign_check_in)
            }
            SignStatus.PENDING_SIGN -> { // 待签到
                intArrayOf(Color.parseColor("#7F7F7F"), R.drawable.shape_item_sign_default,R.drawable.icon_coin)
            }
        }
        holder.getView<ConstraintLayout>(R.id.parentCon).setBackgroundResource(bgRes)
        holder.getView<AppCompatImageView>(R.id.coinIv).setImageResource(iconRes)
        holder.getView<AppCompatTextView>(R.id.dayTv).let {
            // A day of 3 shows as 第3天, and below it a rewardCoinNum of 10 shows as +10.
            it.text = String.format("第%s天", item.day)
            it.setTextColor(textColor)
        }
        holder.getView<AppCompatTextView>(R.id.coinNumTv).let {
            it.text = String.format("+%s", item.rewardCoinNum)
            it.setTextColor(textColor)
        }
    }
}
