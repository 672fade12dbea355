/*
 * Binds one feed post (HomeBean2) into an item_follow9 row. It fills in the reward count and a
 * horizontal strip of rank icons built from the post's star counts. A media area is chosen by how
 * many comma-separated URLs the post carries. Author details are blanked when the post is
 * anonymous, followed by counters, tags, and follow and like states. Each branch of convert sets
 * every optional view to either visible or gone, because BaseQuickAdapter reuses rows and a state
 * left from an earlier item would otherwise remain.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.ItemFollow9Binding
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

class Follow10Adapter1(data: MutableList<HomeBean2>) :
    BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow9, data) {
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        val binding = ItemFollow9Binding.bind(holder.itemView)
        binding.tvDs.text = "打赏  " + item.reward_num
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Holds one code per icon for JbAdapter, ordered sun "2", then moon "1", then star "0";
        // for example sun=1, moon=2, star=0 gives ["2","1","1"].
        val data = ArrayList<String>()
        // Any exception while reading a tier is swallowed, so that tier adds nothing and the later
        // tiers still run; a count of zero or below adds nothing because of the guard.
        try {
            if (item.star.sun > 0)
                for (i in 1..item.star.sun) {
                    data.add("2")
                }
        } catch (e: Exception) {
        }
        try {
            if (item.star.moon > 0)
                for (i in 1..item.star.moon) {
                    data.add("1")
                }
        } catch (e: Exception) {
        }
        try {
            if (item.star.star > 0)
                for (i in 1..item.star.star) {
                    data.add("0")
                }
        } catch (e: Exception) {
        }

        // A new JbAdapter and layout manager are created on every bind rather than reused.
        val jbAdapter = JbAdapter(data)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = jbAdapter
        // Null or blank images hides the whole media area in the final else branch.
        if (!item.images.isNullOrBlank()) {//有图片或视频
            if (item.img_type == 1) {//img_type 1是图片，否则是视频
                binding.rlVideo.gone()
                // The number of URLs picks the layout: exactly 2 fills the first row, exactly 4
                // fills both rows, and any other count (1, 3, 5 or more) goes to the 3-column
                // grid.
                val images = item.images.split(",")
                when (images.size) {
                    2 -> {
                        binding.ll4.visible()
                        binding.ll42.gone()
                        binding.rv9.gone()
                        binding.ivImage1.load(
                            images[0] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                        binding.ivImage2.load(
                            images[1] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                    }
                    4 -> {
                        binding.ll4.visible()
                        binding.ll42.visible()
                        binding.rv9.gone()
                        binding.ivImage1.load(
                            images[0] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                        binding.ivImage2.load(
                            images[1] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                        binding.ivImage3.load(
                            images[2] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                        binding.ivImage4.load(
                            images[3] + "?imageView2/1/w/200/h/200",
                            R.mipmap.kong1
                        )
                    }
                    else -> {
                        binding.ll4.gone()
                        binding.ll42.gone()
                        binding.rv9.visible()
                        // ImageAdapter takes a MutableList, so the read-only split result is
                        // copied into one.
                        val mList:MutableList<String> = arrayListOf()
                        mList.addAll(images)

                        val mAdapter = ImageAdapter(mList)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = mAdapter
                    }
                }
            } else {
                binding.ll4.gone()
                binding.ll42.gone()
                binding.rlVideo.visible()
                binding.rv9.gone()
                // In the video case the whole images string is used both as the thumbnail source
                // and as the "url" passed to VideoPlayActivity.
                binding.ivVideo.load(item.images, R.mipmap.kong1)
                binding.ivVideo.setOnClickListener {
                    val ctx = context
                    val intent = Intent(ctx, VideoPlayActivity::class.java)
                        .fillIntentArguments("url" to item.images)
                    // 非Activity上下文启动需要新任务栈
                    if (ctx !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ctx.startActivity(intent)
                }
            }
        } else {
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
            binding.rv9.gone()
        }
        binding.tvAge.text = item.age.toString()
        // A hiddenswitch of 0 shows the author's identity; any other value shows "匿名" and hides
        // the badges.
        if (item.hiddenswitch == 0) {
            binding.tvAvatar.load(
                item.avatar + "?imageView2/1/w/100/h/100",
                R.mipmap.my_icon_tx
            )
            binding.tvNickname.text = item.nickname
            // The car badge appears only when car equals 1; a gender of 1 picks the man icon, and
            // any other value picks the woman icon.
            if (item.car != 1) {
                binding.tvCar.gone()
            } else {
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvCar, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvCar, 2)
                }
                binding.tvCar.visible()
            }
            // Follows the same rule as the car badge, keyed on house.
            if (item.house != 1) {
                binding.tvHouse.gone()
            } else {
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvHouse, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvHouse, 2)
                }
                binding.tvHouse.visible()
            }
        } else {
            binding.tvAvatar.load("", R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
            // Clears the age that was set before the hiddenswitch check, so anonymous posts show
            // no age.
            binding.tvAge.text = ""
        }

        binding.seeNum.text = item.view_num.toString()
        TextViewSpanUtil.toggleEllipsize(
            context,
            binding.tvContent,
            3,
            item.content,
            "全部",
            false
        )
        // Counts above 1000 are shown in thousands, rounded half-up to one decimal: 1250 becomes
        // "1.3k" and 2000 becomes "2.0k", while exactly 1000 stays "1000". The double is turned
        // into a string before BigDecimal, so the scale works on its printed decimal value.
        if (item.like_num > 1000) {
            val bd = BigDecimal((item.like_num.toDouble() / 1000).toString())
            val aad8 = bd.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = aad8.toString() + "k"
        } else {
            binding.likeNum.text = item.like_num.toString()
        }
        // Uses the same thousands formatting as likes, applied to shares.
        if (item.share_num > 1000) {
            val bd = BigDecimal((item.share_num.toDouble() / 1000).toString())
            val aad8 = bd.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = aad8.toString() + "k"
        } else {
            binding.shareNum.text = item.share_num.toString()
        }
        binding.viewNum.text = item.comments_num.toString()
        // Distance and time text are joined with no separator between them.
        binding.tvDistance.text = item.distance + item.createtime_text
        if (!item.tags_names.isNullOrBlank()) {
            // Turns "a,b" into "a、#b", and the leading "#" added below gives "#a、#b".
            val replace_ = item.tags_names.replace(",", "、#")
            binding.tvTagNames.text = "#" + replace_
        } else {
            binding.tvTagNames?.text = ""
        }

        // An is_follow of 0 offers "关注" on bg_12l; any other value offers "取关" on bg_12h.
        if (item.is_follow == 0) {
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }
        // An is_like of 0 uses the plain like icon; any other value uses fj_icon_dz_1.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz, binding.likeNum, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
        }
    }
}
