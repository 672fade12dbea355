/*
 * Binds each HomeBean2 post into an item_follow8 row: the author header, the post text, a media
 * area, a preview of the shared content, a row of level badges, and counters for views, likes,
 * shares and comments. The media area is chosen from the post's images string and img_type. All of
 * the work happens in convert, which the base adapter calls for each row it shows. Holders are
 * reused across posts, so every call sets each view it touches. Taps on media, the shared preview
 * and the grid's empty area start other activities or call back into act, the only state kept
 * besides the list data.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.content.Intent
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
import com.project.nduyuanyuzhou.databinding.ItemFollow8Binding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.ReleaseActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.adapter.ImageAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

/**
 * Single-layout adapter: the list given to the constructor becomes the adapter's data, and every
 * row is inflated from R.layout.item_follow8.
 */
class FbAdapter2(
    data: MutableList<HomeBean2>,

    ) : BaseQuickAdapter<HomeBean2, BaseViewHolder>(
    R.layout.item_follow8, data
) {
    /**
     * Host screen, used only by the grid's margin-click listener. While it is null, taps on the
     * grid's empty area do nothing.
     */
    var act: ReleaseActivity? = null
    /**
     * Fills one row from item. Rows are recycled, so each media container's visibility is set on
     * the paths below, and a holder reused from another post keeps no leftover layout.
     */
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        // Binds view references from the holder's existing itemView on each call; no binding is
        // kept per holder.
        val binding = ItemFollow8Binding.bind(holder.itemView)
        if(act!=null){
            act = context as ReleaseActivity
        }
        // The follow button and settings icon are always hidden in this list, even though the
        // follow text and background are still filled in further down.
        binding.isFollow.gone()
        binding.ivSetting.gone()
        // The reward count follows a fixed label and two spaces. For example, reward_num 5 gives
        // the label followed by "  5".
        binding.tvDs.text = "打赏  "+ item.reward_num
        // Tapping the shared-content bar opens SquareDetailActivity for the shared post. It passes
        // the shared post's id as a string and "live" set to "zhuanfa".
        binding.llZf.clickWithTrigger {
            val intent = Intent(
                context,
                SquareDetailActivity::class.java
            )
            intent.putExtra("article_id", item.share_content.id.toString())
            intent.putExtra("live", "zhuanfa")
            context.startActivity(intent)
        }
        // First pass over the post's own media. img_type 1 means images holds comma-separated
        // picture URLs; any other value means it holds a single video cover URL. A blank images
        // string hides all four media containers.
        if (!item.images.isNullOrBlank()) {
            if (item.img_type == 1) {
                // split keeps empty pieces, so "a,b," counts as three entries and takes the grid
                // branch.
                val images = item.images.split(",")
                // The layout is picked by picture count. Exactly 4 uses two rows of two fixed
                // tiles (ll4 and ll42), and exactly 2 uses only the first row. Every other count,
                // including 1 and 3, falls to the three-column grid; for example, "a,b,c" gives
                // size 3 and the grid.
                when (images.size) {
                    4 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()

                        val image1 = images[0]
                        val image2 = images[1]
                        val image3 = images[2]
                        val image4 = images[3]
                        // Each tile loads its URL with a thumbnail query suffix appended and kong1
                        // as the placeholder. The viewer opened on tap receives the plain URLs
                        // without the suffix.
                        binding.ivImage1.load("$image1?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage2.load("$image2?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage3.load("$image3?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage4.load("$image4?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        // All the URLs go to the viewer, with the tapped tile's index as the start
                        // position: 0 to 3 for ivImage1 to ivImage4.
                        val imgBeens = ArrayList<String>()
                        imgBeens.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 0
                            )
                            // Starting an activity from a non-activity context needs
                            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. The
                            // same check guards every launch in this method.
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 1
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 2
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 3
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                    }
                    2 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        // With two pictures only the first tile row is shown; ivImage3 and
                        // ivImage4 are not reloaded on this path.
                        binding.ll42.gone()
                        val image1 = images[0]
                        val image2 = images[1]
                        binding.ivImage1.load("$image1?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage2.load("$image2?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        val imgBeens = ArrayList<String>()
                        imgBeens.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 0
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 1
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }

                    }
                    else -> {
                        // Grid path: a new ImageAdapter and a three-span GridLayoutManager are
                        // created on every bind. A post with 5 pictures fills one full row and two
                        // cells of the next.
                        binding.rv9.visible()
                        binding.rlVideo.gone()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        val imgBeen = arrayListOf<String>()
                        imgBeen.addAll(images)
                        val imageAdapter = ImageAdapter(imgBeen)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = imageAdapter
                        // The grid reports the tapped cell's index, which becomes the viewer's
                        // start position in the full URL list.
                        imageAdapter.setOnItemClick { view, position ->
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeen,
                                "position" to position
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                    }
                }
            } else {

                // Non-picture path: the images string is loaded as the cover of the video box. A
                // tap passes the same string as "url" to VideoPlayActivity.
                binding.rv9.gone()
                if (item.images.isNullOrBlank()) {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                } else {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.visible()
                    val images = item.images
                    binding.ivVideo.load(images,R.mipmap.kong1)
                    binding.ivVideo.setOnClickListener {
                        val ctx = context
                        val intent = Intent(ctx, VideoPlayActivity::class.java).fillIntentArguments(
                            "url" to item.images
                        )
                        if (ctx !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ctx.startActivity(intent)
                    }
                }
            }
        } else {
            // No media at all: the grid, both tile rows and the video box are all hidden.
            binding.rv9.gone()
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
        }

        // The post body is not assigned to tvContent directly; it goes through
        // TextViewSpanUtil.toggleEllipsize with the value 3 and a fixed label.
        TextViewSpanUtil.toggleEllipsize(context, binding.tvContent, 3, item.content, "全部", false)


        // The preview shows the shared post's author nickname and text.
        binding.tvName.text = item.share_content.nickname
        binding.tvDesc.text = item.share_content.content
        // Blank shared text hides both the preview bar and zfN, so a post with no shared text has
        // no tappable forward bar.
        if (item.share_content.content.isNullOrBlank()) {
            binding.llZf.gone()
            binding.zfN.gone()

        } else {
            binding.llZf.visible()
            binding.zfN.visible()
        }
        // The preview thumbnail follows the shared post's img_type, which is a String here rather
        // than an Int. "2" passes the whole images string, and "1" passes only the first comma
        // part ("x.jpg,y.jpg" gives "x.jpg"). Any other value hides ivHead.
        if (item.share_content.images.isNullOrBlank()) {
            binding.ivHead.gone()
        } else {
            binding.ivHead.visible()
            if (item.share_content.img_type == "2") {
                ImageUtils.setImage(binding.ivHead, item.share_content.images)
            } else if (item.share_content.img_type == "1") {
                val split = item.share_content.images.split(",")
                ImageUtils.setImage(binding.ivHead, split[0])
            } else {
                binding.ivHead.gone()
            }
        }
        // Second pass over the same media with the same branching; it replaces the first pass's
        // loads and listeners. Its grid branch does not set rv9 visible, so it relies on the first
        // pass, and it adds a margin-click listener. When images is blank this pass does nothing,
        // and the first pass's hiding stays.
        if (!item.images.isNullOrBlank()) {
            if (item.img_type == 1) {
                val images = item.images.split(",")
                when (images.size) {
                    4 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()


                        // The four tiles are loaded again, and the new click listeners replace
                        // those set in the first pass.
                        val image1 = images[0]
                        val image2 = images[1]
                        val image3 = images[2]
                        val image4 = images[3]
                        binding.ivImage1.load("$image1?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage2.load("$image2?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage3.load("$image3?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage4.load("$image4?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        val imgBeens = ArrayList<String>()
                        imgBeens.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 0
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 1
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 2
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 3
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }

                    }
                    // The two-picture case matches the first pass: only the first tile row is
                    // shown, and the new listeners replace the earlier ones.
                    2 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        val image1 = images[0]
                        val image2 = images[1]
                        binding.ivImage1.load("$image1?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        binding.ivImage2.load("$image2?imageView2/1/w/200/h/200",R.mipmap.kong1)
                        val imgBeens = ArrayList<String>()
                        imgBeens.addAll(images)
                        binding.ivImage1.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 0
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeens,
                                "position" to 1
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }

                    }
                    else -> {

                        // rv9 keeps the visible state the first pass gave it, since both passes
                        // reach this branch under the same conditions.
                        binding.rlVideo.gone()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        val imgBeen = arrayListOf<String>()
                        imgBeen.addAll(images)
                        val imageAdapter = ImageAdapter(imgBeen)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = imageAdapter
                        imageAdapter.setOnItemClick { view, position ->
                            val ctx = context
                            val intent = Intent(ctx, LookBigImgActivity::class.java).fillIntentArguments(
                                "imgBeen" to imgBeen,
                                "position" to position
                            )
                            if (ctx !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                        }
                        // taps on the grid's empty area are forwarded to the activity
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9) {
                            // holder.layoutPosition is read at tap time, not at bind time, so the
                            // callback gets the row's current position.
                            act?.tiaoz2(holder.layoutPosition)
                        }
                    }
                }
            } else {
                binding.rv9.gone()
                if (item.images.isNullOrBlank()) {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                } else {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.visible()
                    // Same video handling as the first pass: the cover comes from the raw images
                    // string, and a tap opens VideoPlayActivity with that string.
                    binding.ivVideo.load(item.images,R.mipmap.kong1)
                    binding.ivVideo.setOnClickListener {
                        val ctx = context
                        val intent = Intent(ctx, VideoPlayActivity::class.java).fillIntentArguments(
                            "url" to item.images
                        )
                        if (ctx !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ctx.startActivity(intent)
                    }
                }
            }
        }
        // The badge row scrolls horizontally. A new manager and JbAdapter are made on each bind
        // because the badge list is rebuilt from the item every time.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL


        // one badge per level unit: "2" for each sun, "1" for each moon, "0" for each star
        val list = ArrayList<String>()

        // Each count is read in its own try with an empty catch. A failure on one count keeps the
        // badges already added and still tries the next. Order is all suns, then moons, then
        // stars: sun 1, moon 2, star 0 gives ["2", "1", "1"]. A count of 0 or less adds nothing.
        try {
            if (item.star.sun > 0) {
                val sun = item.star.sun
                for (i in 0 until sun){
                    list.add("2")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.moon > 0) {
                val moon = item.star.moon
                for (i in 0 until moon){
                    list.add("1")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.star > 0) {
                val star = item.star.star
                for (i in 0 until star){
                    list.add("0")
                }
            }
        } catch (e: Exception) {
        }
        // JbAdapter receives only the badge codes; how each code is drawn is decided there.
        val adapter = JbAdapter(
            list
        )
        binding.rvList.apply {
            layoutManager = manager
            this.adapter = adapter
        }
        // hiddenswitch 0 shows the author's avatar, with a thumbnail suffix, and the author's
        // nickname. Any other value loads an empty URL with my_icon_tx as the placeholder and
        // replaces the nickname with a fixed anonymous label.
        if (item.hiddenswitch == 0) {
            binding.tvAvatar.load(item.avatar + "?imageView2/1/w/100/h/100",R.mipmap.my_icon_tx)
            binding.tvNickname.text = item.nickname
        } else {
            binding.tvAvatar.load("",R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
        }
        binding.seeNum.text = item.view_num.toString()
        // Counts above 1000 are shown in thousands with one decimal, rounded half up: 1250 gives
        // 1.25, then 1.3, shown as "1.3k". Exactly 1000 stays "1000". The double becomes a String
        // before BigDecimal, so its decimal text, not its binary value, is rounded.
        if (item.like_num > 1000) {
            val decimal = BigDecimal((item.like_num.toDouble() / 1000).toString())
            val bigDecimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = "${bigDecimal}k"
        } else {
            binding.likeNum.text = item.like_num.toString()
        }
        // Shares follow the same rule: 1049 gives 1.049, which rounds to "1.0k".
        if (item.share_num > 1000) {
            val decimal = BigDecimal((item.share_num.toDouble() / 1000).toString())
            val bigDecimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = "${bigDecimal}k"
        } else {
            binding.shareNum.text = item.share_num.toString()
        }
        // comments_num is assigned as it is, without the thousands formatting used for likes and
        // shares.
        binding.viewNum.text = item.comments_num
        // Distance and creation time are joined with no separator between them.
        binding.tvDistance.text = item.distance + item.createtime_text
        // The age background depends on gender: 1 and 2 each have their own image, and any other
        // value, such as 0, uses myxb.
        if (item.gender == 1) {
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
        } else if (item.gender == 2) {
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
        } else {
            binding.tvAge.setBackgroundResource(R.mipmap.myxb)
        }
        binding.tvAge.text = item.age.toString()

        // Tags arrive comma-separated, and each one gets a leading '#': "a,b" becomes "#a、#b".
        // tvTagNames is nullable in the binding, so ?. skips it when the view is absent.
        if (!item.tags_names.isNullOrBlank()) {
            val replace = item.tags_names.replace(",", "、#")
            binding.tvTagNames?.text = "#${replace}"
        } else {
            binding.tvTagNames?.text = ""
        }

        // The car badge shows only when car is exactly 1. Any gender other than 1, including 0,
        // gets the woman_v icon. DrawableUtils gets 2 as its last argument here and 0 for the like
        // icon.
        if (item.car != 1) {
            binding.tvCar.gone()
        } else {
            if (item.gender != 1) {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_woman_v,
                    binding.tvCar,
                    2
                )
            } else {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_man_v,
                    binding.tvCar,
                    2
                )
            }
            binding.tvCar.visible()
        }

        // is_follow 0 gives the follow label with bg_12l; any other value gives the unfollow label
        // with bg_12h.
        if (item.is_follow == 0) {
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }

        // House mirrors car: hidden unless house is exactly 1, with the same gender-based icon
        // choice.
        if (item.house != 1) {
            binding.tvHouse.gone()
        } else {
            if (item.gender != 1) {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_woman_v,
                    binding.tvHouse,
                    2
                )
            } else {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_man_v,
                    binding.tvHouse,
                    2
                )
            }
            binding.tvHouse.visible()
        }
        // is_like 0 puts fj_icon_dz on the like count, and any other value puts fj_icon_dz_1. Both
        // branches set an icon, so a recycled row never keeps the previous post's like state.
        if (item.is_like == 0) {


            DrawableUtils.setTextImage(
                context,
                R.mipmap.fj_icon_dz,
                binding.likeNum,
                0
            )
        } else {

            DrawableUtils.setTextImage(
                context,
                R.mipmap.fj_icon_dz_1,
                binding.likeNum,
                0
            )
        }


    }

}
