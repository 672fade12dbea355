/*
 * Binds each comment record (PlBean) into an item_detail row: avatar and name, time, text, an
 * optional picture, a verification badge, like and reward counts, and up to two reply previews
 * taken from item.child. Visibility is set on both sides of each condition because rows are
 * recycled and would otherwise keep views from an earlier item. Tapping the comment's picture or a
 * reply's picture opens LookBigImgActivity with a one-image list at position 0. Anonymous display
 * reads hiddenswitch and user_id from act, which convert only replaces when it is already
 * non-null, so the anonymous check runs only after something outside convert has set act.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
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
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

/**
 * BaseQuickAdapter inflates R.layout.item_detail for each row and calls convert with the holder
 * and the matching PlBean; the list passed in goes straight to the base class as its backing data.
 */
class DetailAdapter(data: MutableList<PlBean>) : BaseQuickAdapter<PlBean, BaseViewHolder>(R.layout.item_detail, data) {

    /**
     * Host screen whose hiddenswitch and user_id control the anonymous branch. While it is null,
     * act?.hiddenswitch is null, the comparison with 1 fails, and every row shows real avatars and
     * names.
     */
    var act: SquareDetailActivity? = null

    /**
     * Steps run in a fixed order: author header, time and text, main picture, badge, counts and
     * picture click, like icon, then reply previews. Only the act assignment must come before the
     * anonymous check; the other steps do not depend on one another.
     */
    override fun convert(holder: BaseViewHolder, item: PlBean) {
        // bind() looks up the child views of the already-inflated row by id and inflates nothing,
        // so calling it on every bind works on a recycled itemView.
        var binding: ItemDetailBinding = ItemDetailBinding.bind(holder.itemView)
        // act is reassigned to the adapter's context, cast to SquareDetailActivity, only when it
        // is already non-null. The as-cast throws ClassCastException if the context is any other
        // type.
        if (act != null) {
            act = context as SquareDetailActivity
        }
        if (act?.hiddenswitch == 1) {
            // Anonymous mode: the current user's own comments are shown without avatar and name
            if (act?.user_id == item?.user_id.toString()) {
                // Reached when act.user_id equals item.user_id converted with toString(), so a
                // numeric id 42 matches only the string "42". The fixed icon and label replace the
                // viewer's own avatar and name.
                binding.ivHead?.load("", R.mipmap.my_icon_tx)
                binding.tvName?.text = "匿名"
            } else {
                ImageUtils.setImage(binding.ivHead, item?.avatar)
                binding.tvName.text = item?.nickname
            }
        } else {
            // Any exception thrown while setting the avatar is swallowed here, so the name, text
            // and counts below still bind. The anonymous branch above has no such guard.
            try {
                ImageUtils.setImage(binding.ivHead, item?.avatar)
            } catch (e: Exception) {
            }
            binding.tvName.text = item?.nickname

        }
        binding.tvTime.text = item.createtime_text
        binding.tvDesc.text = item.content
        // isNullOrBlank treats null, empty and whitespace-only image strings alike. The main
        // picture is hidden in all three cases, and only a non-blank value is loaded and shown.
        if (item?.images.isNullOrBlank()) {
            binding.ivImage.gone()
        } else {
            binding.ivImage?.load(item?.images)
            binding.ivImage.visible()
        }
        // Only is_certificate == 0 hides the badge; any other value shows it. The icon is chosen
        // by gender: 1 gets fj_icon_vip, and every other gender value, including 0, gets
        // fj_icon_woman_v.
        if (item.`is_certificate` == 0) {
            binding.isSm.gone()
        } else {
            if (item.gender == 1) {
                binding.isSm.setImageResource(R.mipmap.fj_icon_vip)
            } else {
                binding.isSm.setImageResource(R.mipmap.fj_icon_woman_v)
            }
            binding.isSm.visible()

        }
        // The like and reward totals go through string templates, so they are set as text and not
        // through setText(int), which would read the number as a resource id.
        binding.tvDz2.text = "${item?.like_num}"
        binding.tvDs2.text = "${item?.reward_num}"
        // The click handler is attached on every bind, even when the picture is hidden. It wraps
        // the single URL in a one-element list so the viewer opens at index 0, and each rebind
        // replaces the listener with one that captures the current item.
        binding.ivImage.setOnClickListener {
            var data = ArrayList<String>()
            data.add(item.images)
            val intent = Intent(context, LookBigImgActivity::class.java)
                .fillIntentArguments("imgBeen" to data, "position" to 0)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. The check only tests for AppCompatActivity, so any other
            // context type gets the flag.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // is_like == 0 selects fj_icon_dz_3 and any other value selects fj_icon_dz_1; tvDz2 is
        // passed to DrawableUtils.setTextImage as the target, not a separate ImageView.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.tvDz2, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.tvDz2, 0)
        }
        // Branches on how many reply previews arrived in child: 0, 1 or 2. No branch matches a
        // size above 2, so llPl, tvHf1, tvHf2, tvHf3 and the reply pictures keep whatever state
        // the previously bound item left in this recycled row.
        when (item.child.size) {
            // With no replies, the container and the total-count line are hidden; tvHf1, tvHf2 and
            // both reply pictures are left untouched.
            0 -> {
                binding.llPl.gone()
                binding.llPl?.gone()
                binding.tvHf3?.gone()
            }
            // One reply: tvHf2, the count line tvHf3 and the second reply's picture ivImage2 are
            // hidden. tvHf1 shows child[0] in one of four layouts, depending on whether the reply
            // names an addressee and whether it carries an image.
            1 -> {
                binding.tvHf3?.gone()
                binding.llPl.visible()
                binding.tvHf2?.gone()
                // A blank to_nickname means a direct reply, rendered as nickname + ":" + content
                // with only the nickname colored.
                if (item.child[0].to_nickname.isNullOrBlank()) {
                    if (item.child[0].images.isNullOrBlank()) {
                        val str: String = item.child[0].nickname + ":" + item.child[0].content
                        binding.ivImage3?.gone();

                        val spannableString = SpannableString(str)
                        // The span end is the nickname length, exclusive. For nickname "Ann" the
                        // span covers indices 0 to 2, and the colon at index 3 keeps the default
                        // color.
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                    } else {
                        // When the reply has an image, its text is dropped and the label ends at
                        // the colon; the picture goes into ivImage3, which gets its own viewer
                        // click handler.
                        val str: String = item.child[0].nickname + ":"
                        binding.ivImage3?.gone();

                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        binding.ivImage3?.load(item.child[0].images)
                        // Each tap builds a fresh one-element list from child[0].images, so the
                        // viewer receives only this reply's picture at position 0.
                        binding.ivImage3?.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[0].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.visible()
                    }
                } else {
                    // A non-blank to_nickname gives nickname + "回复" + to_nickname + ":" + content,
                    // with two colored spans: one for the replier and one for the addressee.
                    if (item.child[0].images.isNullOrBlank()) {
                        val str: String =
                            item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content

                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The second span starts after the two-character separator and ends past
                        // the colon. Example: nickname "Ann" (3) and to_nickname "Bo" (2) give
                        // "Ann回复Bo:hi"; the span runs from 3 + 2 = 5 to 2 + 3 + 3 = 8 exclusive,
                        // coloring "Bo:" at indices 5 to 7.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[0].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        binding.ivImage3?.gone()
                    } else {
                        // Same two-span label without the content, because the reply's picture
                        // takes its place in ivImage3.
                        val str: String =
                            item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[0].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        // Hiding, then loading and showing, leaves ivImage3 visible; this gone()
                        // has no lasting effect within the branch.
                        binding.ivImage3?.gone()
                        binding.ivImage3?.load(item.child[0].images)
                        binding.ivImage3?.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[0].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3?.visible()
                    }

                }

                // Clears the second reply's picture, which a two-reply item bound earlier may have
                // left visible in this recycled row.
                binding.ivImage2?.gone()
            }
            // Two replies: child[0] goes to tvHf1 and ivImage3, and child[1] goes to tvHf2 and
            // ivImage2, using the same four label layouts as the single-reply case.
            2 -> {
                binding.tvHf2?.visible()
                binding.tvHf3?.gone()
                binding.llPl.visible()
                // tvHf3 ends up visible; the gone() two lines above is overridden at once.
                binding.tvHf3?.visible()

                // The number shown comes from child_num, not child.size, so it is independent of
                // the two previews bound here.
                binding.tvHf3.text = "共${item.child_num}条回复"
                if (item.child[0].to_nickname.isNullOrBlank()) {
                    if (item.child[0].images.isNullOrBlank()) {
                        val str: String = item.child[0].nickname + ":" + item.child[0].content
                        binding.ivImage3?.gone();
                        var spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                    } else {
                        val str: String = item.child[0].nickname + ":"
                        binding.ivImage3?.gone();
                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        binding.ivImage3?.load(item.child[0].images)
                        binding.ivImage3?.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[0].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3?.visible()
                    }

                } else {
                    if (item.child[0].images.isNullOrBlank()) {
                        val str: String =
                            item.child[0].nickname + "回复" + item.child[0].to_nickname + ":" + item.child[0].content
                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[0].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        binding.ivImage3?.gone()
                    } else {
                        val str: String =
                            item.child[0].nickname + "回复" + item.child[0].to_nickname + ":"
                        val spannableString = SpannableString(str)
                        val color1 = item.child[0].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[0].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf1.text = spannableString
                        binding.ivImage3.load(item.child[0].images)
                        binding.ivImage3.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[0].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.visible()
                    }

                }

                // The second preview repeats the child[0] logic against child[1], writing to tvHf2
                // and ivImage2. child has exactly two entries in this branch, so index 1 exists.
                if (item.child[1].to_nickname.isNullOrBlank()) {
                    if (item.child[1].images.isNullOrBlank()) {
                        val str: String = item.child[1].nickname + ":" + item.child[1].content
                        binding.ivImage2?.gone();
                        var spannableString = SpannableString(str)
                        val color1 = item.child[1].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf2.text = spannableString
                    } else {
                        // Unlike the other image cases, ivImage2 is not hidden first here; it is
                        // loaded and shown directly.
                        val str: String = item.child[1].nickname + ":"
                        val spannableString = SpannableString(str)
                        val color1 = item.child[1].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf2.text = spannableString
                        binding.ivImage2.load(item.child[1].images)
                        binding.ivImage2.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[1].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.visible()
                    }

                } else {
                    // Addressed second reply: the span offsets follow the same rule as for
                    // child[0], using child[1]'s nickname and to_nickname lengths.
                    if (item.child[1].images.isNullOrBlank()) {
                        val str: String =
                            item.child[1].nickname + "回复" + item.child[1].to_nickname + ":" + item.child[1].content
                        val spannableString = SpannableString(str)
                        val color1 = item.child[1].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[1].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf2.text = spannableString
                        // A text-only addressed reply hides ivImage2, so a picture from an earlier
                        // bind does not appear next to it.
                        binding.ivImage2.gone()
                    } else {
                        val str: String =
                            item.child[1].nickname + "回复" + item.child[1].to_nickname + ":"
                        val spannableString = SpannableString(str)
                        val color1 = item.child[1].nickname.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            0,
                            color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#07C160")),
                            color1 + 2,
                            item.child[1].to_nickname.length + 3 + color1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvHf2.text = spannableString
                        // The viewer handler captures child[1].images at bind time and sends that
                        // single URL at position 0, the same way as the first reply's picture.
                        binding.ivImage2.load(item.child[1].images)
                        binding.ivImage2.setOnClickListener {
                            var data = ArrayList<String>()
                            data.add(item.child[1].images)
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to data, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.visible()
                    }

                }
            }
        }

    }
}
