/*
 * Binds one feed post per row of a RecyclerView list, using the item_follow6 layout through
 * ItemFollow6Binding. convert reads the HomeBean2 fields from top to bottom: badges, content text,
 * a horizontal row of sun, moon and star markers, and the post-type tag. It then picks one of
 * three media layouts (fixed image slots, a three-column grid, or a single video thumbnail),
 * followed by an optional reposted-post card, author info and counters. Image and video taps open
 * LookBigImgActivity or VideoPlayActivity. useId and act are filled on the first bind and shared
 * by all later binds, and the adapter's context must be a MainActivity.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.ItemFollow6Binding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

class Follow8Adapter0(data: MutableList<HomeBean2>) :
    BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow6, data) {
    /**
     * Id of the logged-in user, compared with each post's user_id to hide chat and settings on the
     * viewer's own posts. 0 means unknown or logged out, and convert re-reads it only while it is
     * still 0.
     */
    var useId = 0 //未登录=0
    /**
     * Host screen, taken from context on the first bind. The grid's margin-click handler calls
     * tiaoz on it and does nothing while it is null.
     */
    var act: MainActivity? = null

    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        // The binding is rebuilt from the recycled itemView on every call. That is why each
        // visibility below is set in both directions: it clears whatever the previous item left
        // behind.
        val binding = ItemFollow6Binding.bind(holder.itemView)

        //是否登录
        if (useId == 0) {
            // If getUser() or its user_id is null, useId stays 0, the logged-out value.
            useId = AccountUtils.getUser()?.user_id ?: 0
        }

        if (act == null) {
            // The cast throws ClassCastException if the context is any other non-null type, so
            // only a MainActivity can host this adapter.
            act = context as MainActivity?
        }
        // When is_certificate is 1, tvSm shows the man icon for gender 1 and the woman icon for
        // any other gender value, including 0 or unknown ones.
        if (item.is_certificate == 1) {
            binding.tvSm.visible()
            if (item.gender != 1) {
                DrawableUtils.setTextImage(
                    context, R.mipmap.fj_icon_woman_v,
                    binding.tvSm, 2,
                )
            } else {
                DrawableUtils.setTextImage(
                    context, R.mipmap.fj_icon_man_v,
                    binding.tvSm, 2,
                )
            }
        } else {
            binding.tvSm.gone()
        }
        binding.tvDs.text = "打赏  ${item.reward_num}"
        // Content goes through TextViewSpanUtil.toggleEllipsize with 3 and the label 全部 rather
        // than being set on tvContent directly.
        TextViewSpanUtil.toggleEllipsize(
            context, binding.tvContent,
            3,
            item.content,
            "全部", false,
        )
        // A new layout manager and a new JbAdapter are made for rvList on every bind, so markers
        // never carry over between rows.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL

        // Marker codes are added in order: suns as "2", then moons as "1", then stars as "0". For
        // example, sun=1, moon=2, star=0 gives ["2","1","1"]. Counts of 0 or below add nothing.
        // Each group has its own try, so an exception while reading one count drops only that
        // group.
        val list = mutableListOf<String>()

        //太阳
        try {
            if (item.star.sun > 0) {
                for (i in 0 until item.star.sun) {
                    list.add("2")
                }
            }
        } catch (e: Exception) {
        }
        //月
        try {
            if (item.star.moon > 0) {
                for (i in 0 until item.star.moon) {
                    list.add("1")
                }
            }
        } catch (e: Exception) {
        }
        //星星
        try {
            if (item.star.star > 0) {
                for (i in 0 until item.star.star) {
                    list.add("0")
                }
            }
        } catch (e: Exception) {
        }

        val adapter = JbAdapter(list)

        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        //动态的标签： 推荐1，热点2，悬赏3
        when (item.article_type) {
            1 -> {
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_tj)
            }
            2 -> {
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_rt)
            }
            3 -> {
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_xt)
            }
            else -> {
                binding.ivTj.gone()
            }
        }

        // Null or blank images hides every media container, whatever img_type says.
        if (item.images.isNullOrBlank()) {
            //不是视频和图片
            binding.rv9.gone()
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
        } else {
            //图片类型 1图片 2 视频
            if (item.img_type == 1) {
                // Split on commas without trimming. "a,b" has size 2, and a trailing comma as in
                // "a," also gives size 2, with an empty second URL.
                val images = item.images.split(",")
                when (images.size) {
                    // Two images use only the first fixed row ll4. ll42, which holds slots 3 and
                    // 4, is hidden.
                    2 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        val one = images[0]
                        val two = images[1]
                        ImageUtils.setImage(binding.ivImage1, one)
                        ImageUtils.setImage(binding.ivImage2, two)
                        // imgs is a copy of the whole split list. It is sent as imgBeen, with the
                        // tapped slot's index as position.
                        val imgs = arrayListOf<String>()
                        imgs.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 0,
                                ).apply {
                                    // Starting an activity from a non-Activity context needs
                                    // FLAG_ACTIVITY_NEW_TASK. An AppCompatActivity context needs
                                    // no flag, so the empty branch adds nothing.
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                        binding.ivImage2.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 1,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                    }
                    // Four images fill both fixed rows, with indexes 0 to 3 mapped to ivImage1 to
                    // ivImage4.
                    4 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()
                        val one = images[0]
                        val two = images[1]
                        val three = images[2]
                        val four = images[3]
                        ImageUtils.setImage(binding.ivImage1, one)
                        ImageUtils.setImage(binding.ivImage2, two)
                        ImageUtils.setImage(binding.ivImage3, three)
                        ImageUtils.setImage(binding.ivImage4, four)
                        val imgs = arrayListOf<String>()
                        imgs.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 0,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                        binding.ivImage2.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 1,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                        binding.ivImage3.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 2,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                        binding.ivImage4.setOnClickListener {
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to 3,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }
                    }
                    else -> {
                        // Every other count (1, 3, or 5 and more) goes to rv9 as a three-column
                        // grid. For example, 5 images fill one full row and two cells of the next.
                        binding.rlVideo.gone()
                        binding.rv9.visible()
                        binding.ll4.gone()
                        binding.ll42.gone()

                        val imgs = arrayListOf<String>()
                        imgs.addAll(images)

                        val adapter = ImageAdapter(imgs)
                        val manager = GridLayoutManager(
                            context,
                            3,
                        )

                        binding.rv9.layoutManager = manager
                        binding.rv9.adapter = adapter

                        // A grid tap passes its adapter position straight through as the viewer's
                        // start index.
                        adapter.setOnItemClick { view, position ->
                            context.startActivity(
                                Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                    "imgBeen" to imgs,
                                    "position" to position,
                                ).apply {
                                    if (context is AppCompatActivity) {
                                    } else {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                }
                            )
                        }

                        // Taps on rv9 that land outside any image cell go to act.tiaoz with this
                        // row's layoutPosition. The position is read when the tap happens, not
                        // when the row is bound.
                        RecyclerMarginClickHelper.setOnMarginClickListener(
                            binding.rv9,
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    //填充父容器被点击事件的逻辑
                                    act?.tiaoz(holder.layoutPosition)
                                }
                            },
                        )
                    }
                }

            } else {
                //视频 1图片 2 视频
                binding.rv9.gone()
                if (item.images.isNullOrBlank()) {
                    //不是视频和图片
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                } else {
                    // Any img_type other than 1 treats the whole images string, unsplit, as one
                    // video. The same string is loaded into ivVideo (with kong1 passed to load)
                    // and sent as url to VideoPlayActivity.
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.visible()
                    binding.ivVideo.load(item.images, R.mipmap.kong1)

                    binding.ivVideo.setOnClickListener {
                        context.startActivity(
                            Intent(context, VideoPlayActivity::class.java).fillIntentArguments(
                                "url" to item.images,
                            ).apply {
                                if (context is AppCompatActivity) {
                                } else {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            }
                        )
                    }
                }
            }
        }

        //转发
        if (item.share_content.id > 0) {
            //显示转发布局
            binding.llZf.visible()
            // A repost is shown only when share_content.id is above 0. Its own images decide the
            // small ivHead picture.
            binding.tvName.text = item.share_content.nickname
            binding.tvDesc.text = item.share_content.content
            if (item.share_content.images.isNullOrBlank()) {
                //不是视频和图片
                binding.ivHead.gone()
            } else {
                binding.ivHead.visible()
                // Here img_type is compared as a string, unlike item.img_type. "2" uses the whole
                // images string, "1" uses the first comma-separated URL, and anything else hides
                // ivHead.
                if (item.share_content.img_type == "2") {
                    ImageUtils.setImage(binding.ivHead, item.share_content.images)
                } else if (item.share_content.img_type == "1") {
                    val images = item.share_content.images.split(",")
                    ImageUtils.setImage(binding.ivHead, images[0])
                } else {
                    binding.ivHead.gone()
                }
            }
            // A repost with blank content is hidden after being filled in. Its click listener is
            // still set below but cannot be reached while the card is gone.
            if (item.share_content.content.isNullOrBlank()) {
                binding.llZf.gone()
            }

            binding.llZf.clickWithTrigger {
                context.startActivity(
                    Intent(context, SquareDetailActivity::class.java).apply {
                        // The detail screen receives the reposted post's id as a string and live
                        // set to zhuanfa.
                        putExtra("article_id", item.share_content.id.toString())
                        putExtra("live", "zhuanfa")
                    }
                )
            }
        } else {
            binding.llZf.gone()
        }

        //显示作品标签
        if (item.tags_names.isNullOrBlank()) {
            // The tags are cleared rather than left alone, so a recycled row does not keep the
            // previous post's tags.
            binding.tvTagNames?.text = ""
        } else {
            // Commas become 、# and one # is added in front, so "a,b" shows as "#a、#b".
            val replace = item.tags_names.replace(",", "、#")
            binding.tvTagNames?.text = "#${replace}"
        }

        // Author info is set first so the anonymous branch below can overwrite the avatar,
        // nickname and age. Moving these lines after that branch would show a hidden author's
        // details.
        ImageUtils.setImage(binding.tvAvatar, item.avatar)
        binding.tvNickname.text = item.nickname

        //1 男 2 女
        if (item.gender == 1) {
            // gender 1 and gender 2 each get their own badge background. Any other value gets
            // myxb.
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
        } else if (item.gender == 2) {
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
        } else {
            binding.tvAge.setBackgroundResource(R.mipmap.myxb)
        }
        binding.tvAge.text = item.age.toString()

        //是否关闭个人信息  1 关闭  0 不关闭

        if (item.hiddenswitch == 0) {
            // This compares viewer and author. While useId is 0 (logged out), it matches only a
            // post whose user_id is also 0.
            if (useId == item.user_id) {
                //自己
                binding.isFollow.gone()
                binding.ivSetting.gone()
            } else {
                //不是自己
                binding.isFollow.visible()
                binding.ivSetting.visible()
            }

            // The car and house badges use the same icon rule as tvSm: gender 1 gets the man icon,
            // and anything else gets the woman icon.
            if (item.car == 1) {
                binding.tvCar.visible()
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(
                        context, R.mipmap.fj_icon_woman_v,
                        binding.tvCar, 2,
                    )
                } else {
                    DrawableUtils.setTextImage(
                        context, R.mipmap.fj_icon_man_v,
                        binding.tvCar, 2,
                    )
                }

            } else {
                binding.tvCar.gone()
            }

            if (item.house == 1) {
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(
                        context, R.mipmap.fj_icon_woman_v,
                        binding.tvHouse, 2,
                    )
                } else {
                    DrawableUtils.setTextImage(
                        context, R.mipmap.fj_icon_man_v,
                        binding.tvHouse, 2,
                    )
                }

                binding.tvHouse.visible()
            } else {
                binding.tvHouse.gone()
            }
        } else {
            //匿名显示
            binding.isFollow.gone()
            binding.ivSetting.gone()
            binding.tvAge.text = ""
            binding.tvAvatar.load("", R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
        }

        // isFollow always reads 聊天. Only its visibility changes above.
        binding.isFollow.text = "聊天"

        // Counts above 1000 show in thousands to one decimal, rounded half up, while exactly 1000
        // stays "1000". For example, 1050 becomes 1.05 and shows "1.1k", and 12345 becomes 12.345
        // and shows "12.3k". The BigDecimal is built from the Double's string, so 1.05 is rounded
        // as the decimal 1.05.
        if (item.like_num > 1000) {
            val a: Double = item.like_num / 1000.toDouble()

            val big = BigDecimal(a.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = "${big}k"
        } else {
            binding.likeNum.text = item.like_num.toString()
        }

        // Uses the same thousands format and threshold as likeNum.
        if (item.share_num > 1000) {
            val a: Double = item.share_num / 1000.toDouble()

            val big = BigDecimal(a.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = "${big}k"
        } else {
            binding.shareNum.text = item.share_num.toString()
        }
        // comments_num is shown as-is, with no k formatting.
        binding.viewNum.text = item.comments_num.toString()
        // Distance and creation text are joined with a | into one line.
        binding.tvDistance.text = "${item.distance}|${item.createtime_text}"

        binding.tvDistance.visible()

        // is_like 0 gets the fj_icon_dz_3 icon. Any other value, not only 1, gets fj_icon_dz_1.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
        }
    }

}
