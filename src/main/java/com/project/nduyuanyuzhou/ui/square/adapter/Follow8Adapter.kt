/*
 * Fills one item_follow6 row per HomeBean2 post and wires the row's taps to the image viewer, the
 * video player or a post detail screen. BaseQuickAdapter calls convert for each visible row, and
 * convert rebuilds the row from the item alone. Because rows are recycled, every branch sets the
 * visibility of every view it controls. The only state kept across rows is the viewer's user id
 * and the hosting activity. Both are filled on the first bind and then reused for every later row.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.TzListActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

/**
 * The rows are item_follow6 views, and data is the list BaseQuickAdapter draws them from.
 */
class Follow8Adapter(data: MutableList<HomeBean2>) :
    BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow6, data) {

    /**
     * The user id of whoever is viewing. It is compared with each post's user_id to hide the
     * follow and settings controls on the viewer's own posts.
     */
    var useId=0
    /**
     * Cached host activity, used only by the grid's blank-area click.
     */
    var act: TzListActivity? = null
    /**
     * Runs once per bind, top to bottom: badges, star row, media, forwarded post, author header,
     * counters and follow/like state. The anonymous block comes after the header, so it overrides
     * the header fields.
     */
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        // The binding is rebuilt on each bind instead of being stored in the holder, so every view
        // it touches must be set again here.
        val binding = ItemFollow6Binding.bind(holder.itemView)
        if (useId==0){
            // Read only while useId is still 0, so the first bind fixes it for the adapter's life.
            // Without a loaded user it stays 0, the logged-out value.
            useId =AccountUtils.getUser()?.user_id ?: 0
        }
        // The adapter must be created with a TzListActivity context. Any other context makes this
        // cast throw ClassCastException on the first bind.
        if (act==null){
            act= context as TzListActivity
        }
        //认证
        if (item.is_certificate==1){
            binding.tvSm.visible()
            if (item.gender!= 1) {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvSm, 2)
            } else {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvSm, 2)
            }
        }else{
            binding.tvSm.gone()
        }
        TextViewSpanUtil.toggleEllipsize(context,binding.tvContent,3,item.content,"全部",false)

        //星级
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        val list: MutableList<String> = ArrayList()
        // Each group has its own try block. An exception while reading one count drops only that
        // group, and the other two are still added.
        try {
            if (item.star.sun > 0) {
                for (i in 0 until item.star.sun) {
                    list.add("2")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.moon > 0) {
                for (i in 0 until item.star.moon) {
                    list.add("1")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.star > 0) {
                for (i in 0 until item.star.star) {
                    list.add("0")
                }
            }
        } catch (e: Exception) {
        }

        // A new JbAdapter and LinearLayoutManager are attached on every bind, so nothing from a
        // recycled row's star list carries over.
        val adapter = JbAdapter(list);
        binding.rvList.layoutManager=layoutManager
        binding.rvList.adapter=adapter

        // article_type 1, 2 and 3 each pick a badge image. Any other value hides ivTj so a
        // recycled badge does not linger.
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

        when {
//    img_type为1 图片
//    img_type为2 视频
            !item.images.isNullOrBlank() -> {
                if (item.img_type == 1) {
                    val list = item.images.split(",")
                    // Exactly two URLs use the top pair only. Thumbnails get a fixed query suffix,
                    // while the viewer receives the raw URLs in imgList.
                    if (list.size == 2) {
                        //两张图片
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        val imgUrl1 = list[0]
                        val imgUrl2 = list[1]
                        binding.ivImage1.load(imgUrl1+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage2.load(imgUrl2+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        //点击事件
                        val imgList = list.toMutableList()
                        // Each tile sends its fixed index with the full list, so the viewer opens
                        // at the tapped image.
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 0)
                            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                            // from a context that is not an Activity.
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    } else if (list.size == 4) {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()
                        val imgUrl1 = list[0]
                        val imgUrl2 = list[1]
                        val imgUrl3 = list[2]
                        val imgUrl4 = list[3]
                        binding.ivImage1.load(imgUrl1+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage2.load(imgUrl2+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage3.load(imgUrl3+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage4.load(imgUrl4+ "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        //点击事件
                        val imgList = list.toMutableList()
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 2)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgList,
                                "position" to 3)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                    } else {
                        //多张图片
                        binding.rlVideo.gone()
                        // Any other count (1, 3, 5 or more) falls back to a three-column grid. For
                        // example, five URLs fill one full row and two cells of a second.
                        binding.rv9.visible()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        val imgList = list.toMutableList()
                        val adapterPhoto = ImageAdapter(imgList);
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = adapterPhoto
                        // The grid's click listener reports the adapter position, which matches
                        // the index in imgList.
                        adapterPhoto.setOnItemClick { _, position ->
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to imgList, "position" to position)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        //处理空白部分点击效果
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9) {
                            // This fires for taps on the grid's empty margins rather than on an
                            // image. It passes holder.layoutPosition, read at tap time, to act's
                            // tz.
                            act?.tz(holder.layoutPosition)
                        }
                    }


                } else {
                    // Any img_type other than 1 is treated as video, and the whole images string
                    // is used as one URL.
                    binding.rv9.gone()

                    //视频
                    if (item.images.isNullOrBlank()) {
                        binding.ll4.gone()
                        binding.ll42.gone()
                        binding.rlVideo.gone()
                    } else {
                        binding.ll4.gone()
                        binding.ll42.gone()
                        binding.rlVideo.visible()
                        binding.ivVideo.load(item.images, R.mipmap.kong1)
                        // The same string is the cover shown in ivVideo and the "url" extra sent
                        // to VideoPlayActivity.
                        binding.ivVideo.setOnClickListener {
                            val intent = Intent(context, VideoPlayActivity::class.java).fillIntentArguments(
                                "url" to item.images
                            )
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                // With no images, all four media containers are hidden.
                binding.rv9.gone()

                binding.ll4.gone()
                binding.ll42.gone()
                binding.rlVideo.gone()
            }
        }

        // A forwarded post is shown only when share_content.id is above zero.
        if (item.share_content.id > 0) {
            binding.llZf.visible()
            binding.tvName.text = item.share_content.nickname
            binding.tvDesc.text = item.share_content.content

            if (item.share_content.images.isNullOrBlank()) {
                binding.ivHead.gone()
            } else {
                // Here img_type is compared as a string. "2" loads the whole images value, "1"
                // loads only the first comma-separated URL, and any other value hides the
                // thumbnail.
                binding.ivHead.visible()
//                图片类型 1图片 2视频
                if (item.share_content.img_type == "2") {
                    //视频
                    ImageUtils.setImage(binding.ivHead, item.share_content.images)
                } else if (item.share_content.img_type == "1") {
                    //图片
                    ImageUtils.setImage(binding.ivHead, item.share_content.images.split(",")[0])
                } else {
                    binding.ivHead.gone()
                }

            }

            // This check runs after llZf was made visible. A forward with blank content ends up
            // hidden even when it has an id and images.
            if (item.share_content.content.isNullOrBlank()) {
                binding.llZf.gone()
            }

            // Opens the forwarded post by its id, sent as a string, with the fixed "live" extra
            // "zhuanfa". Unlike the media clicks, no NEW_TASK flag is added.
            binding.llZf.clickWithTrigger {
                val intent = Intent(
                    context, SquareDetailActivity::class.java
                )
                intent.putExtra("article_id", item.share_content.id.toString())
                intent.putExtra("live", "zhuanfa")
                context.startActivity(intent)
            }
        } else {
            binding.llZf.gone()
        }

        // Turns comma-separated tags into hashtags, so "a,b" becomes "#a、#b". A blank value clears
        // the text so a recycled row shows no stale tags.
        if (!item.tags_names.isNullOrBlank()) {
            val tagNames =  item.tags_names.replace(",","、#")
            binding.tvTagNames?.text ="#${tagNames}"
        } else {
            binding.tvTagNames?.text = ""
        }



        // The avatar gets a smaller thumbnail suffix than the media tiles. my_icon_tx is the
        // placeholder.
        binding.tvAvatar.load(item.avatar+ "?imageView2/1/w/100/h/100", R.mipmap.my_icon_tx)
        binding.tvNickname.text = item.nickname
        binding.tvDs.text="打赏  ${item.reward_num}"
        binding.tvAge.text = item.age.toString()
        // gender 1 and 2 each have an age background, and anything else falls back to myxb.
        if (item.gender == 1) {
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
        } else if (item.gender == 2) {
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
        } else {
            binding.tvAge.setBackgroundResource(R.mipmap.myxb)
        }

        // hiddenswitch 0 is the normal, named post. The follow and settings controls are hidden
        // only when the post belongs to the viewer.
        if (item.hiddenswitch==0){
            //是否关注
            //不显示自己的关注按钮
            if (useId == item.user_id){
                binding.isFollow.gone()
                binding.ivSetting.gone()
            }else{
                binding.isFollow.visible()
                binding.ivSetting.visible()
            }

            // The car and house badges reuse the gender-based certification icons and are toggled
            // independently.
            if (item.car==1){
                binding.tvCar.visible();
                if (item.gender!= 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvCar, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvCar, 2)
                }
            }else{
                binding.tvCar.gone()
            }
            if (item.house==1){
                if (item.gender!= 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvHouse, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvHouse, 2)
                }
                binding.tvHouse.visible();
            }else{
                binding.tvHouse.gone();
            }
        }else{
            // Anonymous posts overwrite the nickname and age set above and load an empty URL so
            // only the placeholder avatar shows. The age background chosen above is kept.
            binding.isFollow.gone()
            binding.ivSetting.gone()
            binding.tvAge.text = ""
            binding.tvAvatar.load("", R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone();
            binding.tvHouse.gone();
        }


        // Counts above 1000 are shown in thousands with one decimal place, rounded half up. The
        // BigDecimal is built from the double's string form, so 1250 gives "1.25" and then "1.3k",
        // and 12345 gives "12.3k". Exactly 1000 stays "1000".
        if (item.like_num > 1000) {
            binding.likeNum.text = "${
                BigDecimal(
                    (item.like_num
                        .toDouble() / 1000).toString()
                ).setScale(1, BigDecimal.ROUND_HALF_UP)
            }k"
        } else {
            binding.likeNum.text = item.like_num.toString()
        }


        // Uses the same thousands formatting as the like count. For example, 1049 gives "1.0k".
        if (item.share_num > 1000) {
            binding.shareNum.text = "${
                BigDecimal(
                    (item.share_num
                        .toDouble() / 1000).toString()
                ).setScale(1, BigDecimal.ROUND_HALF_UP)
            }k"
        } else {
            binding.shareNum.text = item.share_num.toString()
        }

        // The comment count is shown as is, without the thousands format.
        binding.viewNum.text = item.comments_num.toString()

        // Joins distance and creation text with a "|" separator.
        binding.tvDistance.text = "${item.distance}|${item.createtime_text}"

        //根据关注状态显示

        if (item.is_follow == 0) {
            // The follow text and background are set even when the button is hidden, so they are
            // already correct if a later bind shows it.
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }

        // is_like 0 gets the unliked icon, and any other value gets the liked one.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
        }

    }


}
