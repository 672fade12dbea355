/*
 * Binds one PlBean comment per list row into the item_detail layout through ItemDetailBinding, on
 * top of BaseQuickAdapter. For each bind, convert fills the author header, counts, time, text and
 * an optional image that opens LookBigImgActivity. It also sets a certification badge and the like
 * icon. It then previews the first one or two entries of item.child as lines formatted
 * "name:content" or "name回复target:content", with the names colored. The act field supplies the
 * screen values (hiddenswitch, user_id) that decide whether the author is shown anonymously.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.databinding.ItemDetailBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity3
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

/**
 * Rows reuse recycled holders, so convert sets text and visibility explicitly on its branches
 * instead of relying on layout defaults.
 */
class DetailAdapter11(data: MutableList<PlBean>) : BaseQuickAdapter<PlBean, BaseViewHolder>(R.layout.item_detail, data) {

    /**
     * Screen state for the anonymity check. While it is null, act?.hiddenswitch==1 compares null
     * with 1 and is false, so every author is shown with real avatar and nickname.
     */
    var act: SquareDetailActivity3? =null
    @SuppressLint("SuspiciousIndentation")
    override fun convert(holder: BaseViewHolder, item: PlBean) {
        // Wraps the holder's existing itemView rather than inflating, so a new binding object is
        // made on every bind over the same views.
        val dataBinding: ItemDetailBinding = ItemDetailBinding.bind(holder.itemView)

        if(act!=null){
            act=context as SquareDetailActivity3
        }

        // Anonymity applies only when the screen's hidden switch equals 1 and this comment's
        // user_id, turned into text, equals the screen's user_id. Other authors always show their
        // avatar and nickname.
        if (act?.hiddenswitch==1 && act?.user_id==item.user_id.toString() ){

            //头像
            dataBinding.ivHead?.load("",R.mipmap.my_icon_tx)
            //姓名
            dataBinding.tvName?.text= "匿名"
        }else{
            // Normal path: the avatar URL goes through ImageUtils and the nickname is shown as
            // given.
            ImageUtils.setImage(dataBinding.ivHead,item.avatar)
            dataBinding.tvName.text = item.nickname
        }


        dataBinding.tvDz2.text =item.like_num.toString()
        dataBinding.tvDs2.text =item.reward_num.toString()
        dataBinding.tvTime.text= item.createtime_text
        dataBinding.tvDesc.text= item.content
        // A null or blank images string hides the picture, so a row without an image leaves no
        // empty box.
        if(item.images.isNullOrBlank()){
            dataBinding.ivImage.gone()
        }else{
            ImageUtils.setImage(dataBinding.ivImage,item.images)
            dataBinding.ivImage.visible()
        }
        // An is_certificate of 0 hides the badge. Any other value shows it, with fj_icon_vip for
        // gender 1 and fj_icon_woman_v for every other gender value.
        if(item.is_certificate==0){
            dataBinding.isSm.gone()
        }else{
            if(item.gender==1){
                dataBinding.isSm.setImageResource(R.mipmap.fj_icon_vip)
            }else{
                dataBinding.isSm.setImageResource(R.mipmap.fj_icon_woman_v)

            }
            dataBinding.isSm.visible()
        }
        // The click handler captures this row's item and wraps its single image string in a
        // one-element list, so the viewer opens at position 0 on that image.
        dataBinding.ivImage.setOnClickListener {
            val imgBeen=ArrayList<String>()
            imgBeen.add(item.images)
            val intent = Intent(context, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to imgBeen, "position" to 0)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // An is_like of 0 picks fj_icon_dz_3 for the like count's drawable, and any other value
        // picks fj_icon_dz_1.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, dataBinding.tvDz2, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, dataBinding.tvDz2, 0)
        }
        // The number of child replies chooses the preview layout: 0 hides the reply container and
        // the reply-count label.
        if(item.child.size==0){
            dataBinding.llPl.gone()
            dataBinding.llPl.gone()
            dataBinding.tvHf3.gone()
        }else if(item.child.size==1){//单评论
            dataBinding.tvHf3.gone()
            dataBinding.llPl.visible()
            dataBinding.tvHf2.gone()
            // A blank to_nickname marks a direct comment, rendered as nickname, colon, content.
            if (item.child[0].to_nickname.isNullOrBlank()) {//第一条
                if (item.child[0].images.isNullOrBlank()) {
                    val str1 = item.child[0].nickname + ":" + item.child[0].content
                    dataBinding.ivImage3.gone()
                    // Only indices 0 until nickname.length are colored. For example, "Ann:hi"
                    // colors 0..3, which is "Ann", and the colon and content keep the default
                    // color.
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dataBinding.tvHf1.setText(span)
                }else{
                    // When the child has an image, its text content is left out and the line ends
                    // at the colon, with the picture shown in ivImage3 instead.
                    val str1 = item.child[0].nickname + ":"
                    dataBinding.ivImage3.gone()
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf1.setText(span)
                    ImageUtils.setImage(dataBinding.ivImage3,item.child[0].images)
                    dataBinding.ivImage3.visible()
                }
            } else {
                if (item.child[0].images.isNullOrBlank()){
                    // A reply to someone is rendered as nickname + 回复 + to_nickname + colon +
                    // content.
                    val str1 =
                        item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content
                    // The two-character 回复 puts the target name at nickname.length + 2. Example:
                    // nickname "Ann" and to_nickname "Bo" give age 5 and age2 = 2 + 3 + 3 = 8, so
                    // the second span covers "Bo:" including the colon.
                    val age = item.child[0].nickname.length + 2
                    val age2 = item.child[0].to_nickname.length + 3+item.child[0].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dataBinding.tvHf1.setText(span)
                    dataBinding.ivImage3.gone()
                }else{
                    // Image variant: the text stops at the colon, so age2 equals the full string
                    // length. For example, "Ann回复Bo:" has length 8, and age2 is 8.
                    val str1 =
                        item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                    val age = item.child[0].nickname.length + 2
                    val age2 = item.child[0].to_nickname.length + 3+item.child[0].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dataBinding.tvHf1.setText(span)
                    dataBinding.ivImage3.gone()

                    ImageUtils.setImage(dataBinding.ivImage3,item.child[0].images)
                    dataBinding.ivImage3.visible()
                }

            }
            // The second preview slot is unused when there is a single child, so its image stays
            // hidden.
            dataBinding.ivImage2.gone()
        }else if(item.child.size==2){//双评论
            // With two children, both lines are used, and tvHf3 shows the total child_num, which
            // can be larger than the two replies previewed.
            dataBinding.tvHf2.visible()
            dataBinding.tvHf3.gone()
            dataBinding.llPl.visible()
            dataBinding.tvHf3.visible()
            dataBinding.tvHf3.text = "共${item.child_num}条回复"//查看更多

            // The first child fills tvHf1 and ivImage3 with the same formats and span offsets as
            // in the single-reply case.
            if (item.child[0].to_nickname.isNullOrBlank()) {//第一条
                if (item.child[0].images.isNullOrBlank()) {
                    val str1 = item.child[0].nickname + ":"+item.child[0].content
                    dataBinding.ivImage3.gone()
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf1.setText(span)
                }else{
                    val str1 = item.child[0].nickname + ":"
                    dataBinding.ivImage3.gone()
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf1.setText(span)
                    ImageUtils.setImage(dataBinding.ivImage3,item.child[0].images)
                    dataBinding.ivImage3.visible()
                }
            } else {
                if (item.child[0].images.isNullOrBlank()){
                    val str1 =
                        item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content
                    val age = item.child[0].nickname.length + 2
                    val age2 = item.child[0].to_nickname.length + 3+item.child[0].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf1.setText(span)
                    dataBinding.ivImage3.gone()
                }else{
                    val str1 =
                        item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                    val age = item.child[0].nickname.length + 2
                    val age2 = item.child[0].to_nickname.length + 3+item.child[0].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[0].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )



                    dataBinding.tvHf1.setText(span)
                    dataBinding.ivImage3.load(item.child[0].images)
                    dataBinding.ivImage3.visible()

                }
            }

            // The second child fills tvHf2 and ivImage2 with the same four formats: direct or
            // reply, each with or without an image.
            if (item.child[1].to_nickname.isNullOrBlank()) {//第2条
                if (item.child[1].images.isNullOrBlank()) {
                    val str1 = item.child[1].nickname + ":"+item.child[1].content
                    dataBinding.ivImage2.gone()
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),

                        0,
                        item.child[1].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf2.setText(span)
                }else{
                    // The image variant of a direct reply drops the content and ends at the colon,
                    // and the picture is loaded into ivImage2.
                    val str1 = item.child[1].nickname + ":"
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),

                        0,
                        item.child[1].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf2.setText(span)
                    dataBinding.ivImage2.load(item.child[1].images)
                    dataBinding.ivImage2.visible()
                }
            } else {
                if (item.child[1].images.isNullOrBlank()){
                    val str1 =
                        item.child[1].nickname + "回复" + item.child[1].to_nickname + ":" + item.child[1].content
                    // Same offset rule as for the first child: the target-name span starts after
                    // nickname plus 回复 and ends one character past the target name, at the colon.
                    val age = item.child[1].nickname.length + 2
                    val age2 = item.child[1].to_nickname.length + 3+item.child[1].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[1].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf2.setText(span)
                    dataBinding.ivImage2.gone()
                }else{
                    // A reply with an image keeps only the names and the colon as text, colors
                    // both names, and shows the picture in ivImage2.
                    val str1 =
                        item.child[1].nickname + "回复" + item.child[1].to_nickname + ":"
                    val age = item.child[1].nickname.length + 2
                    val age2 = item.child[1].to_nickname.length + 3+item.child[1].nickname.length
                    val span = SpannableString(str1)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        0,
                        item.child[1].nickname.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#07C160")),
                        age,
                        age2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    dataBinding.tvHf2.setText(span)
                    dataBinding.ivImage2.load(item.child[1].images)
                    dataBinding.ivImage2.visible()
                }
            }
        }
    }

}
