/*
 * Fills each comment row of a list from a PlBean.Child: avatar, nickname, like icon, time, a
 * certification badge, an optional image and the comment text. Rows are told apart by layout
 * position, so the first row shows the llQb block, and the later rows show like and reward counts.
 * When the comment replies to someone, the replied-to nickname is coloured inside the text.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.databinding.ItemCommentBinding
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

class CommentAdapter(data: MutableList<PlBean.Child>) :
    BaseQuickAdapter<PlBean.Child, BaseViewHolder>(R.layout.item_comment, data) {

    override fun convert(holder: BaseViewHolder, item: PlBean.Child) {
        // Binds the existing item view each time, so every branch below must set visibility both
        // ways for recycled rows.
        val binding = ItemCommentBinding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivHead, item.avatar)
        binding.tvName.text = item.nickname

        // An is_like of 0 picks the unliked icon; any other value counts as liked.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.tvDz, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.tvDz, 0)
        }
        binding.tvTime.text = item.createtime_text

        if (item.is_certificate == 0) {
            binding.isSm.gone()
        } else {
            // The badge only appears for certified users; a gender of 1 picks one badge and every
            // other value picks the other.
            if (item.gender == 1) {
                binding.isSm.setImageResource(R.mipmap.fj_icon_vip)
            } else {
                binding.isSm.setImageResource(R.mipmap.fj_icon_woman_v)
            }
            binding.isSm.visible()
        }
        if (item.images.isNullOrBlank()) {
            binding.ivImage.gone()
        } else {
            ImageUtils.setImage(binding.ivImage, item.images)
            binding.ivImage.visible()
        }
        // The counts are written only for rows after the first.
        if (holder.layoutPosition == 0) {
            binding.llQb.visible()
            binding.llDs.gone()
        } else {
            binding.llQb.gone()
            binding.tvDz.text = item.like_num.toString()
            binding.tvDs.text = item.reward_num.toString()
            binding.llDs.visible()
        }
        //回复他人时高亮被回复者昵称
        if (item.to_nickname.isNullOrBlank()) {
            binding.tvDesc.text = item.content
        } else {
            // Slicing from 2 works because the prefix "回复" is two characters. For to_nickname
            // "Tom", the span covers indices 2 to 5, so "Tom" is coloured while the colon and the
            // content keep the default colour.
            val tvcont =  "回复${item.to_nickname}:${item.content}"
            val builder = SpannableString(tvcont)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#07C160")
                ),
                2,
                2 + item.to_nickname!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDesc.text = builder
        }
    }

}
