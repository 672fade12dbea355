/*
 * Fills one row of a post feed from a HomeBean2: the author header, verified and car/house badges,
 * collapsible text, a strip of sun/moon/star badges, a media area, an embedded forwarded post,
 * counters and follow/like state. The adapter's context must be a TzListActivity2, and the
 * logged-in user id is read once and reused for later rows. The media layout depends on img_type
 * and on how many comma-separated URLs are in images. Taps on media open LookBigImgActivity or
 * VideoPlayActivity, and taps on the grid margin go back to the hosting activity's tz with the row
 * position.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.annotation.SuppressLint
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
import com.project.nduyuanyuzhou.databinding.ItemFollow6Binding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.TzListActivity2
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

/**
 * Every view that convert touches has its visibility set on each path, because rows are recycled
 * and would otherwise keep the previous post's state.
 */
class Follow88Adapter(data: MutableList<HomeBean2>) :
    BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow6, data) {

    /**
     * Filled from context on the first bind and only used by the image-grid margin click, which
     * calls tz on it.
     */
    var act:TzListActivity2?=null

    /**
     * Compared with item.user_id to hide follow and settings on the user's own posts. Once it is
     * non-zero it is never read again for this adapter.
     */
    var useId: Int = 0
    @SuppressLint("SetTextI18n", "LongLogTag")
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        val binding = ItemFollow6Binding.bind(holder.itemView)
        // Without a logged-in user, or its user_id, useId stays 0, the logged-out value.
        if (useId == 0) {
            val user = AccountUtils.getUser()
            useId = user?.user_id ?: 0
        }
        if (act==null){
            // This cast throws ClassCastException if the adapter is attached to a context that is
            // not a TzListActivity2.
            act = context as TzListActivity2
        }
        // The verified badge uses the man icon only for gender 1, and every other gender, 0
        // included, gets the woman icon.
        if (item.is_certificate == 1) {
            binding.tvSm.visible()
            if (item.gender != 1) {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvSm, 2)
            } else {
                DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvSm, 2)
            }
        } else {
            binding.tvSm.gone()
        }
        TextViewSpanUtil.toggleEllipsize(
            context,
            binding.tvContent,
            3,
            item.content,
            "全部",
            false
        )
        // A new layout manager and a new JbAdapter are built on every bind, so the horizontal
        // strip always matches the current item.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // Codes are added in the order sun "2", moon "1", star "0". For example, sun=1, moon=2,
        // star=0 gives ["2","1","1"]. Each count has its own try block, so an exception while
        // reading one count is swallowed and the later counts are still added.
        val datas=ArrayList<String>()
        try {
            if (item.star.sun > 0){
                for (i in 0 until item.star.sun ){
                    datas.add("2")
                }
            }
        }catch (e:Exception){

        }
        try {
            if (item.star.moon > 0){
                for (i in 0 until item.star.moon){
                    datas.add("1")
                }
            }
        }catch (e:Exception){

        }
        try {
            if (item.star.star > 0){
                for (i in 0 until item.star.star){
                    datas.add("0")
                }
            }
        }catch (e:Exception){

        }
        val adapter=JbAdapter(datas)
        binding.rvList.layoutManager=manager
        binding.rvList.adapter=adapter

        // Types 1, 2 and 3 each pick a corner badge icon, and any other value hides the badge.
        when(item.article_type){
            1->{
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_tj)
            }
            2->{
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_rt)
            }
            3->{
                binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_xt)
            }

            else->{
                binding.ivTj.gone()
            }
        }


        // A non-blank images string decides the media area. img_type 1 means comma-separated image
        // URLs, and any other value is treated as a single video.
        if (!item.images.isNullOrBlank()) {
            if (item.img_type == 1) {//图片
                val list = item.images?.split(",")
                // Exactly 2 URLs fill the first two-image row, and exactly 4 fill both rows. Any
                // other count (1, 3, 5 and so on) goes to the 3-column grid, so "a,b,c" shows
                // three grid cells.
                when (list?.size) {
                    2 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()

                        val image1 = list[0]
                        val image2 = list[1]


                        ImageUtils.setImage(binding.ivImage1, image1)
                        ImageUtils.setImage(binding.ivImage2, image2)
                        // The full URL list goes to the viewer along with the tapped index, so the
                        // viewer can page through every image starting at the one tapped.
                        val imgUrlList = ArrayList<String?>()
                        imgUrlList.addAll(list)
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 0)
                            // Starting an activity from a context that is not an activity needs
                            // FLAG_ACTIVITY_NEW_TASK. Without it, startActivity fails.
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    // The two-row layout reuses ivImage1 and ivImage2 from the two-image case and
                    // adds ivImage3 and ivImage4 in the second row.
                    4 -> {
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()
                        val image1 = list[0]
                        val image2 = list[1]
                        val image3 = list[2]
                        val image4 = list[3]

                        ImageUtils.setImage(binding.ivImage1, image1)
                        ImageUtils.setImage(binding.ivImage2, image2)
                        ImageUtils.setImage(binding.ivImage3, image3)
                        ImageUtils.setImage(binding.ivImage4, image4)
                        val imgUrlList = ArrayList<String?>()
                        imgUrlList.addAll(list)
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 2)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to 3)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    else -> {
                        binding.rv9.visible()
                        binding.rlVideo.gone()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        // list is non-null here because the outer check has already ruled out a
                        // null or blank images string.
                        val imgUrlList = ArrayList<String>()
                        imgUrlList.addAll(list!!)
                        val imgAdapter = ImageAdapter(imgUrlList)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = imgAdapter
                        // The grid reports the tapped cell's position, and that position is passed
                        // straight to the viewer as the start index.
                        imgAdapter.setOnItemClick { view, position ->
                            val intent = Intent(context, LookBigImgActivity::class.java)
                            intent.fillIntentArguments("imgBeen" to imgUrlList,"position" to position)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        // layoutPosition is read when the callback runs, not at bind time, so it
                        // still refers to this row after items above it are inserted or removed.
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9) {
                            act?.tz(holder.layoutPosition)
                        }
                    }
                }
            } else {//视频
                // In the video case the images string is used whole. It is both the thumbnail
                // loaded into ivVideo (with kong1 as placeholder) and the "url" extra given to
                // VideoPlayActivity.
                binding.rv9.gone()
                if (item.images.isNullOrBlank()) {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                } else {
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.visible()
                    binding.ivVideo.load(item.images, R.mipmap.kong1)
                    binding.ivVideo.setOnClickListener {
                        val intent = Intent(context, VideoPlayActivity::class.java)
                        intent.fillIntentArguments("url" to item.images)
                        if (context !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        } else {
            // With no media at all, all four media containers are hidden.
            binding.rv9.gone()
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
        }
        // A share_content id above 0 marks this post as a forward, and the embedded block shows
        // the original author and text.
        if (item.share_content.id > 0) {
            binding.llZf.visible()
            binding.tvName.setText(item.share_content.nickname)
            binding.tvDesc.setText(item.share_content.content)
            if (item.share_content.images.isNullOrBlank()) {
                binding.ivHead.gone()
            } else {
                binding.ivHead.visible()
                // img_type is a String here, unlike the Int img_type on the item. For "2" the
                // whole images string is loaded, for "1" only the first comma-separated URL is
                // loaded, and any other value hides the thumbnail.
                if (item.share_content.img_type == "2") {
                    ImageUtils.setImage(binding.ivHead, item.share_content.images)
                } else if (item.share_content.img_type == "1") {
                    val image = item.share_content.images?.split(",")?.get(0)!!
                    ImageUtils.setImage(binding.ivHead, image)
                } else {
                    binding.ivHead.gone()
                }
            }
            // A forward whose original text is blank hides the whole embedded block, even though
            // it was filled in above.
            if (item.share_content.content.isNullOrBlank()) {
                binding.llZf.gone()
            }
            binding.llZf.clickWithTrigger {
                val intent = Intent(context, SquareDetailActivity::class.java)
                // The article id is sent as a String extra, and "zhuanfa" is passed under "live"
                // to the detail screen.
                intent.putExtra("article_id", item.share_content.id.toString())
                intent.putExtra("live", "zhuanfa")
                context.startActivity(intent)
            }
        } else {
            binding.llZf.gone()
        }


        if (!item.tags_names.isNullOrBlank()) {
            // Commas become "、#" and a leading "#" is added, so "a,b" is shown as "#a、#b".
            val names = item.tags_names?.replace(",", "、#")
            binding.tvTagNames?.text = ("#$names")
        } else {
            binding.tvTagNames?.text = ("")
        }
        ImageUtils.setImage(binding.tvAvatar, item.avatar)
        binding.tvNickname.text = item.nickname
        binding.tvDs.text = "打赏  ${item.reward_num}"
        binding.tvAge.text = item.age.toString()
        // The age background has three cases: gender 1, gender 2 and anything else. The verified
        // badge above only separates gender 1 from everything else.
        when (item.gender) {
            1 -> {
                binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
            }

            2 -> {
                binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
            }

            else -> {
                binding.tvAge.setBackgroundResource(R.mipmap.myxb)
            }
        }

        // These lines must stay after the header fields are set above, because the anonymous
        // branch overwrites the age, avatar and nickname already written there.
        if (item.hiddenswitch == 0) {
            if (useId == item.user_id) {
                binding.isFollow.gone()
                binding.ivSetting.gone()
            } else {
                binding.isFollow.visible()
                binding.ivSetting.visible()
            }


            // The car badge follows the same gender rule as the verified badge: the man icon only
            // for gender 1.
            if (item.car == 1) {
                binding.tvCar.visible()
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvCar, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvCar, 2)
                }
            } else {
                binding.tvCar.gone()
            }
            if (item.house == 1) {
                if (item.gender != 1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvHouse, 2)
                } else {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvHouse, 2)
                }
                binding.tvHouse.visible()
            } else {
                binding.tvHouse.gone()
            }
        } else {
            // For an anonymous post the avatar is loaded from an empty path, so the my_icon_tx
            // placeholder is what appears.
            binding.isFollow.gone()
            binding.ivSetting.gone()
            binding.tvAge.text = ("")
            binding.tvAvatar.load("", R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
        }


        // Counts above 1000 are shown in thousands with one decimal, rounded half-up. For example,
        // 1250 becomes 1.25, which rounds to "1.3k", and 1001 becomes "1.0k". Exactly 1000 fails
        // the strict check and is shown as "1000".
        if (item.like_num > 1000) {
            val f = item.like_num.toDouble() / 1000
            // Building the BigDecimal from the double's decimal string means the rounding works on
            // the printed digits, not on the binary value.
            val one = BigDecimal(f.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = one.toString() + "k"
        } else {
            binding.likeNum.text = item.like_num.toString()
        }

        // The share count uses the same thousands formatting and the same strict boundary as the
        // like count.
        if (item.share_num > 1000) {
            val f = item.share_num.toDouble() / 1000
            val one = BigDecimal(f.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = one.toString() + "k"
        } else {
            binding.shareNum.text = item.share_num.toString()
        }

        // The viewNum field shows comments_num.
        binding.viewNum.text = item.comments_num.toString()
        // Distance and creation time share one label, separated by "|".
        binding.tvDistance.text = "${item.distance}|${item.createtime_text}"


        // is_follow 0 shows the follow label and the 12l background, and any other value shows the
        // unfollow label with the 12h background.
        if (item.is_follow == 0) {
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }

        // The like icon on likeNum reflects is_like: fj_icon_dz_3 for 0 and fj_icon_dz_1 for any
        // other value.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
        }


    }

}
