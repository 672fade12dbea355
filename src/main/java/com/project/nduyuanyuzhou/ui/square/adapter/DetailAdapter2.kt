/*
 * Binds each comment bean into an item_detail row: avatar, name, time, text, an optional picture,
 * a certification badge, the like count and icon, and a preview of up to two replies.
 * BaseQuickAdapter calls convert for every row it shows and hands back recycled views, so each
 * branch sets the visibility and text of the views it uses. Tapping the text flips the bean's isGb
 * flag and rebinds the row. Tapping the picture opens LookBigImgActivity. Reply lines are
 * SpannableStrings whose name ranges are colored by character offsets worked out from the nickname
 * lengths.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.databinding.ItemDetailBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

/**
 * The data list goes straight to BaseQuickAdapter together with the row layout, and every row is
 * inflated from item_detail.
 */
class DetailAdapter2(data: MutableList<PlBean>) :
    BaseQuickAdapter<PlBean, BaseViewHolder>(R.layout.item_detail, data) {
    /**
     * The holder may still show another bean's state, and holder.layoutPosition is read only when
     * a click happens, not during the bind.
     */
    override fun convert(holder: BaseViewHolder, item: PlBean) {
        // Wraps the row view that is already inflated rather than inflating a new one.
        var bind = ItemDetailBinding.bind(holder.itemView)
        // The reward-count and second comment views are hidden on every bind, even though the
        // reward count text is still filled in below.
        bind.tvDs2.gone()
        bind.tvPl2.gone()
        ImageUtils.setImage(bind.ivHead, item.avatar)
        bind.tvName.text = item.nickname
        bind.tvDz2.text = item.like_num.toString()
        bind.tvDs2.text = item.reward_num.toString()
        bind.tvTime.text = item.createtime_text
        bind.tvDesc.text = item.content
        // The toggle changes the bean in place, then notifyItemChanged makes the adapter run
        // convert again for this row. layoutPosition is read at tap time, so it matches where the
        // row sits at that moment.
        bind.tvDesc.clickWithTrigger {
            if (item.isGb) {
                item.isGb = false
            } else {
                item.isGb = true
            }
            notifyItemChanged(holder.layoutPosition)
        }
        // isNullOrBlank treats null, empty and whitespace-only paths alike, so any of them hides
        // the picture view instead of loading it.
        if (!item.images.isNullOrBlank()) {
            ImageUtils.setImage(bind.ivImage, item.images)
            bind.ivImage.visible()
        } else {
            bind.ivImage.gone()

        }
        // Zero hides the badge. Any other value shows it, with one icon when gender is 1 and the
        // other icon for every other gender value.
        if (item.is_certificate == 0) {
            bind.isSm.gone()


        } else {
            if (item.gender == 1) {
                bind.isSm.setImageResource(R.mipmap.fj_icon_vip)

            } else {
                bind.isSm.setImageResource(R.mipmap.fj_icon_woman_v)
            }
            bind.isSm.visible()
        }
        // The viewer takes a list plus a start index, so the single picture is wrapped in a
        // one-element list opened at index 0.
        bind.ivImage.setOnClickListener {
            val imgBeen = ArrayList<String?>()
            imgBeen.add(item.images)
            val context = context
            val intent: Intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                "imgBeen" to imgBeen,
                "position" to 0
            )
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity. An AppCompatActivity
            // context needs no flag.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        //1已赞 0未赞
        if (item.is_like == 0) {
            // Only 0 picks this icon; every other value, not just 1, gets the second one.
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, bind.tvDz2, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, bind.tvDz2, 0)
        }
        // Branches on how many reply beans arrived with the comment, not on child_num. Only sizes
        // 0, 1 and 2 have branches.
        when (item.child.size) {
            // With no replies, the reply block and the total-replies line are hidden.
            0 -> {
                bind.llPl.gone()
                bind.llPl.gone()
                bind.tvHf3.gone()


            }

            // With one reply, only tvHf1 and ivImage3 can show; the second reply line, its picture
            // and the total count are hidden.
            1 -> {
                bind.tvHf3.gone()
                bind.llPl.visible()
                bind.tvHf2.gone()
                if (!item.child[0].to_nickname.isNullOrBlank()) {  //如果存在两个人有关系

                    // With a reply target, the text is the nickname, the two-character separator,
                    // the target, a colon, then the content. A reply that has a picture drops the
                    // content and shows the picture instead.
                    if (item.child[0].images.isNullOrBlank()) {

                        // For nickname "Al", to_nickname "Bo" and content "hi", the text is
                        // "Al回复Bo:hi". The first span covers 0 to 2 ("Al"). The second covers 4 to
                        // 7 ("Bo:"): it starts after the two separator characters, and its end
                        // adds one more for the colon.
                        val tv = item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[0].nickname.length + 2,
                            item.child[0].to_nickname.length + 3 + item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // ivImage3 holds the first reply's picture, so it is hidden when that
                        // reply has none.
                        bind.ivImage3.gone()
                        bind.tvHf1.text = ssb

                    } else {
                        // This variant leaves out the content, so the text ends at the colon and
                        // the second span's end, nickname length plus target length plus 3, equals
                        // the full text length.
                        val tv = item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[0].nickname.length + 2,
                            item.child[0].to_nickname.length + 3 + item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The view is hidden, loaded, then shown again, so it ends visible with
                        // the first reply's picture.
                        bind.ivImage3.gone()
                        bind.tvHf1.text = ssb
                        ImageUtils.setImage(bind.ivImage3, item.child[0].images)
                        bind.ivImage3.visible()
                    }

                } else {  //没关系
                    //如果没图
                    if (item.child[0].images.isNullOrBlank()) {
                        // Without a target, the text is nickname, colon, content, and only the
                        // nickname range is colored; for "Al:hi" that is 0 to 2.
                        val tv = item.child[0].nickname + ":" + item.child[0].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.ivImage3.gone()
                        bind.tvHf1.text = ssb
                    } else {
                        // A picture reply without a target keeps just the nickname and the colon
                        // as text.
                        val tv = item.child[0].nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.ivImage3.gone()
                        bind.tvHf1.text = ssb
                        ImageUtils.setImage(bind.ivImage3, item.child[0].images)
                        bind.ivImage3.visible()
                    }

                }
                // In the one-reply case, the second reply's picture stays hidden whichever branch
                // ran above.
                bind.ivImage2.gone()
            }

            // With two replies, child[1] fills tvHf2 and ivImage2, and child[0] fills tvHf1 and
            // ivImage3. Both use the same four text layouts as the single-reply case.
            2 -> {
                bind.tvHf2.visible()
                // tvHf3 is hidden and then shown two lines later, so it ends visible.
                bind.tvHf3.gone()
                bind.llPl.visible()
                bind.tvHf3.visible()
                // child_num is the total reply count and can be larger than the two previewed; for
                // child_num 5 the line reads 共5条回复.
                bind.tvHf3.text = "共" + item.child_num + "条回复"

                // The second reply is bound first. Its views are separate from the first reply's,
                // so the order does not change the result.
                if (!item.child[1].to_nickname.isNullOrBlank()) {  //如果存在两个人有关系

                    if (item.child[1].images.isNullOrBlank()) {


                        // Same offsets as the single-reply case, applied to child[1]: the target
                        // span starts at nickname length plus 2 and runs through the colon.
                        val tv = item.child[1].nickname + "回复" + item.child[1].to_nickname + ":" + item.child[1].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[1].nickname.length + 2,
                            item.child[1].to_nickname.length + 3 + item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.tvHf2.text = ssb
                        bind.ivImage2.gone()

                    } else {
                        val tv = item.child[1].nickname + "回复" + item.child[1].to_nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[1].nickname.length + 2,
                            item.child[1].to_nickname.length + 3 + item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.tvHf2.text = ssb
                        // ivImage2 shows the second reply's picture in place of its content text.
                        ImageUtils.setImage(bind.ivImage2, item.child[1].images)
                        bind.ivImage2.visible()
                    }

                } else {  //没关系
                    //如果没图
                    if (item.child[1].images.isNullOrBlank()) {
                        // Without a target, only the second reply's nickname range is colored.
                        val tv = item.child[1].nickname + ":" + item.child[1].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.ivImage2.gone()
                        bind.tvHf2.text = ssb


                    } else {
                        val tv = item.child[1].nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[1].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        bind.tvHf2.text = ssb
                        ImageUtils.setImage(bind.ivImage2, item.child[1].images)
                        bind.ivImage2.visible()
                    }

                }
                // The first reply is bound exactly as in the single-reply branch, into tvHf1 and
                // ivImage3.
                if (!item.child[0].to_nickname.isNullOrBlank()) {  //如果存在两个人有关系

                    if (item.child[0].images.isNullOrBlank()) {


                        val tv = item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[0].nickname.length + 2,
                            item.child[0].to_nickname.length + 3 + item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.tvHf1.text = ssb
                        bind.ivImage3.gone()

                    } else {
                        val tv = item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //回复对象
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            item.child[0].nickname.length + 2,
                            item.child[0].to_nickname.length + 3 + item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.tvHf1.text = ssb
                        ImageUtils.setImage(bind.ivImage3, item.child[0].images)
                        bind.ivImage3.visible()
                    }

                } else {  //没关系
                    //如果没图
                    if (item.child[0].images.isNullOrBlank()) {
                        // For a first reply with neither target nor picture, the text is nickname,
                        // colon, content, and ivImage3 is hidden.
                        val tv = item.child[0].nickname + ":" + item.child[0].content
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bind.ivImage3.gone()
                        bind.tvHf1.text = ssb


                    } else {
                        val tv = item.child[0].nickname + ":"
                        val ssb = SpannableString(tv)
                        //昵称
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            item.child[0].nickname.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        bind.tvHf1.text = ssb
                        // As in the single-reply picture case, the view is hidden, then loaded and
                        // shown, so it ends visible.
                        bind.ivImage3.gone()
                        ImageUtils.setImage(bind.ivImage3, item.child[0].images)
                        bind.ivImage3.visible()
                    }

                }

            }
        }


    }
}
