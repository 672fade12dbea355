/*
 * Fills each item_follow9 row from a HomeBean2 post. It shows the reward count, a horizontal strip
 * of rank icons built from the star counts, an image layout or video cover, the poster's details
 * unless hidden, the counters, the tags and the follow/like state. Rows are recycled, so every
 * media branch sets the visibility of ll4, ll42, rv9 and rlVideo explicitly, and nothing from a
 * previous item stays on screen. On first bind the adapter casts its context to ReleaseActivity
 * and keeps it in act. The cast throws if the adapter is hosted by any other context, and act
 * later receives grid margin taps.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import android.content.Intent
import android.view.View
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
import com.project.nduyuanyuzhou.ui.mine.ReleaseActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.RecyclerMarginClickHelper
import com.project.nduyuanyuzhou.utils.TextViewSpanUtil
import java.math.BigDecimal

class Follow10Adapter(data : MutableList<HomeBean2>) : BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow9,data){
    /**
     * Host activity, filled lazily by convert. Only used to forward margin taps from the image
     * grid to tiaoz.
     */
    var act : ReleaseActivity? =null

    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        val binding = ItemFollow9Binding.bind(holder.itemView)

        // The cast runs once; later binds reuse the cached reference.
        if (this.act==null){
            act= context as ReleaseActivity
        }

        binding.tvDs.text = "打赏  " + item.reward_num

        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        // Sun entries ("2") are added first, then moon ("1"), then star ("0"). For example, sun=1,
        // moon=2, star=0 gives ["2","1","1"] for JbAdapter. Each group has its own try, so an
        // exception while reading one count skips only that group.
        val jbData = ArrayList<String>()
        try {
            if (item.star.sun>0){
                for (i in 0 until item.star.sun){
                    jbData.add("2")
                }
            }
        }catch (e : Exception){

        }
        try {
            if (item.star.moon>0){
                for (i in 0 until item.star.moon){
                    jbData.add("1")
                }
            }
        }catch (e : Exception){

        }
        try {
            if (item.star.star>0){
                for (i in 0 until item.star.star){
                    jbData.add("0")
                }
            }
        }catch (e : Exception){

        }

        val jbAdapter = JbAdapter(jbData)
        binding.rvList.layoutManager = layoutManager1
        binding.rvList.adapter = jbAdapter

        // When img_type is 1, images holds comma-separated image URLs. For any other value, the
        // whole string is loaded as the video cover and also passed as the "url" extra to
        // VideoPlayActivity.
        if (item.images != null && item.images.isNotBlank()){

            if (item.img_type == 1) {
                binding.rlVideo.gone()
                val images = item.images.split(",")
                // Exactly 4 images fill both two-image rows. Exactly 2 fill only the first row.
                // Any other count, including 1, 3 or more than 4, goes to a 3-column grid.
                when (images.size) {
                    4 -> {
                        binding.ll4.visible()
                        binding.ll42.visible()
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        ImageUtils.setImage(binding.ivImage1,images[0])
                        ImageUtils.setImage(binding.ivImage2,images[1])
                        ImageUtils.setImage(binding.ivImage3,images[2])
                        ImageUtils.setImage(binding.ivImage4,images[3])

                    }
                    2 -> {
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        binding.rv9.gone()
                        ImageUtils.setImage(binding.ivImage1,images[0])
                        ImageUtils.setImage(binding.ivImage2,images[1])

                    }
                    else -> {
                        binding.ll4.gone()
                        binding.rv9.visible()
                        binding.rlVideo.gone()
                        binding.ll42.gone()
                        val images2 = ArrayList<String>()
                        images2.addAll(images)
                        val adapter1 = ImageAdapter(images2)
                        binding.rv9.layoutManager = GridLayoutManager(context,3)
                        binding.rv9.adapter = adapter1
                        // A tap on the grid's empty margin sends the row's current layout position
                        // to the activity.
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9) {
                            act?.tiaoz(holder.layoutPosition)
                        }
                    }
                }
            }else{
                binding.ll4.gone()
                binding.ll42.gone()
                binding.rv9.gone()
                binding.rlVideo.visible()
                binding.ivVideo.load(item.images, R.mipmap.kong1)
                binding.ivVideo.setOnClickListener {
                    val context = context
                    val intent = Intent(context, VideoPlayActivity::class.java).fillIntentArguments("url" to item.images)
                    // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK before it can
                    // start an activity.
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }



        }else{
            // A post with no media hides all four containers, so a recycled row shows none.
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rv9.gone()
            binding.rlVideo.gone()
        }

        binding.tvAge.text = item.age.toString()

        // hiddenswitch 0 shows the poster's identity. Any other value anonymises the row: the
        // avatar gets an empty URL and falls back to the placeholder, the nickname becomes "匿名",
        // the badges are hidden and the age set above is cleared.
        if (item.hiddenswitch == 0){
            // The query suffix asks the image host for a 100x100 thumbnail rather than the full
            // avatar.
            binding.tvAvatar.load(item.avatar + "?imageView2/1/w/100/h/100", R.mipmap.my_icon_tx)
            binding.tvNickname.text = item.nickname

            // The car badge, and the house badge below it, appear only when the flag is 1. Gender
            // 1 picks the man icon; any other value picks the woman icon.
            if(item.car == 1){
                if (item.gender == 1){
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvCar,2)
                }else{
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvCar,2)
                }
                binding.tvCar.visible()
            }else{
                binding.tvCar.gone()
            }

            if(item.house == 1){
                if (item.gender == 1){
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvHouse,2)
                }else{
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvHouse,2)
                }
                binding.tvHouse.visible()
            }else{
                binding.tvHouse.gone()
            }

        }else{
            binding.tvAvatar.load("", R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
            binding.tvAge.text = ""
        }


        binding.seeNum.text = item.view_num.toString()
        // Collapses the content to 3 lines and adds a "全部" toggle.
        TextViewSpanUtil.toggleEllipsize(context, binding.tvContent, 3,item.content, "全部",false)

        // Counts above 1000 are shown in thousands with one decimal, rounded half-up. For example,
        // 1250 becomes 1.25, then "1.3k", and 1001 becomes "1.0k". Exactly 1000 is shown as
        // "1000".
        if (item.like_num > 1000){
            var juli = BigDecimal((item.like_num.toDouble() / 1000).toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = juli.toString() + "k"
        }else{
            binding.likeNum.text = item.like_num.toString()
        }

        // Shares follow the same thousands rule as likes.
        if (item.share_num > 1000){
            var juli = BigDecimal((item.share_num.toDouble() / 1000).toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = juli.toString() + "k"
        }else{
            binding.shareNum.text = item.share_num.toString()
        }

        binding.viewNum.text = item.comments_num.toString()
        // Distance and creation text are joined directly, with no separator.
        binding.tvDistance.text = item.distance + item.createtime_text
        if (item.tags_names != null && item.tags_names!!.isNotBlank() ){
            // Turns "a,b,c" into "a、#b、#c"; the next line adds the leading '#'.
            val str = item.tags_names.replace(",","、#")
            binding.tvTagNames.text = "#${str}"
        }else{
            binding.tvTagNames?.text = ""
        }



        // is_follow 0 offers "关注" on the bg_12l background. Any other value shows "取关" on bg_12h.
        if (item.is_follow == 0){
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        }else{
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }



        // is_like 0 puts the plain like icon on the count; any other value uses the filled
        // variant.
        if (item.is_like == 0){
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz, binding.likeNum,0)
        }else{
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum,0)
        }
    }
}
