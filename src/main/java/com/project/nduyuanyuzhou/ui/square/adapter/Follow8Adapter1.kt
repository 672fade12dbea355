/*
 * Binds one feed post from a HomeBean2 into the item_follow6 layout for a RecyclerView list. It
 * fills in the author badges, a row of level icons, a post-type marker, the media area, any
 * reposted post, the tags, anonymity handling and the like and share counters. convert runs for
 * each bound row on a recycled view, so every branch sets the visibility of the views it controls.
 * Image taps open LookBigImgActivity with the full list and the tapped index. Video taps open
 * VideoPlayActivity. Taps on a repost open SquareDetailActivity. Two fields cache values across
 * rows: the current user's id and the hosting MainActivity.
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
import java.util.ArrayList

/**
 * Adapter over a mutable list of HomeBean2 that always inflates R.layout.item_follow6 and binds
 * each row in convert.
 */
class Follow8Adapter1(data: MutableList<HomeBean2>): BaseQuickAdapter<HomeBean2,BaseViewHolder>(R.layout.item_follow6,data){
    /**
     * Current user's id, compared with item.user_id to decide whether the follow and settings
     * controls appear.
     */
    var useId = 0
    /**
     * Hosting MainActivity, cached on first bind. Taps on the margin of the image grid are
     * forwarded to it.
     */
    var act:MainActivity?=null

    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        // Binds a fresh view-binding wrapper to the recycled itemView on each call, so no binding
        // state survives between rows.
        val binding= ItemFollow6Binding.bind(holder.itemView)
        // Read once per adapter and then reused. 0 means not loaded yet, or no account.
        if (useId==0){
            useId=AccountUtils.getUser()?.user_id ?: 0
        }
        if (act==null){
            // This cast requires the adapter's context to be a MainActivity. Any other context
            // throws a ClassCastException on the first bind.
            act = context as MainActivity
        }
        // The certificate badge uses the male icon only for gender 1. Every other gender value, 0
        // included, gets the female icon.
        if (item.is_certificate==1){
            binding.tvSm.visible()
            when(item.gender){
                1->DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v,binding.tvSm,2)
                else-> DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v,binding.tvSm,2)
            }
        }else{
            binding.tvSm.gone()
        }
        //打赏人数
        binding.tvDs.text = "打赏  "+item.reward_num
        // The post text goes through TextViewSpanUtil with a limit of 3 and the label "全部".
        TextViewSpanUtil.toggleEllipsize(
            context, binding.tvContent, 3, item.content,
            "全部", false
        )
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        //等级图标：太阳 "2"、月亮 "1"、星星 "0"
        val list = arrayListOf<String>()
        // Icons are added in a fixed order: all suns, then moons, then stars. For sun=1, moon=2,
        // star=0 the list is ["2","1","1"]. If reading one count throws, only that kind is left
        // out and the others still fill.
        try {
            if (item.star.sun > 0) {
                for (i in 0 until item.star.sun) {
                    list.add("2")
                }
            }
        }catch (e:Exception){}
        try {
            if (item.star.moon >0) {
                for (i in 0 until item.star.moon){
                    list.add("1")
                }
            }
        }catch (e:Exception){}
        try {
            if (item.star.star>0) {
                for (i in 0 until item.star.star){
                    list.add("0")
                }
            }
        }catch (e:Exception){}
        // Each bind builds a new JbAdapter and a horizontal LinearLayoutManager for rvList,
        // replacing the ones set on the recycled view.
        val adapter=JbAdapter(list)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        // article_type 1, 2 and 3 each pick their own corner marker. Any other value hides the
        // marker.
        when(item.article_type){
            1->{binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_tj)}
            2->{binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_rt)}
            3->{binding.ivTj.visible()
                binding.ivTj.setImageResource(R.mipmap.fj_icon_xt)}
            else-> binding.ivTj.gone()
        }
        //图片和视频处理
        if (!item.images.isNullOrBlank()){
            //图片
            if (item.img_type==1){
                // The images string is split on commas, so "a.jpg" gives one entry and
                // "a.jpg,b.jpg" gives two. The entry count picks the layout below.
                val imgList = item.images!!.split(",")
                when(imgList.size){
                    // Two images show only the first row (ll4). The grid, video and second row
                    // (ll42) are hidden, because a recycled view may still show them from an
                    // earlier row.
                    2->{
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()
                        val url1 = imgList[0]
                        val url2 = imgList[1]
                        ImageUtils.setImage(binding.ivImage1,url1)
                        ImageUtils.setImage(binding.ivImage2,url2)
                        // The click handlers capture this copy of the URLs and pass it to
                        // LookBigImgActivity as "imgBeen", together with the tapped "position".
                        val bigImgList = ArrayList<String>()
                        bigImgList.addAll(imgList)
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 0)
                            // The new-task flag is added only when context is not an activity.
                            // Starting an activity from a non-activity context requires that flag.
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    // Four images fill both rows as a 2x2 block. Indexes 0 to 3 match the four
                    // views in order.
                    4->{
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()
                        val url1 = imgList[0]
                        val url2 = imgList[1]
                        val url3 = imgList[2]
                        val url4 = imgList[3]
                        ImageUtils.setImage(binding.ivImage1,url1)
                        ImageUtils.setImage(binding.ivImage2,url2)
                        ImageUtils.setImage(binding.ivImage3,url3)
                        ImageUtils.setImage(binding.ivImage4,url4)
                        val bigImgList = ArrayList<String>()
                        bigImgList.addAll(imgList)
                        binding.ivImage1.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage2.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 2)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener {
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to 3)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    else->{
                        // Any other count (1, 3, 5 or more) uses a three-column grid in rv9 with a
                        // new ImageAdapter. For example, 5 images give one full row and a second
                        // row of two.
                        binding.rlVideo.gone()
                        binding.rv9.visible()
                        binding.ll4.gone()
                        binding.ll42.gone()
                        val bigImgList = ArrayList<String>()
                        bigImgList.addAll(imgList)
                        val imgAdapter = ImageAdapter(bigImgList)
                        val manager = GridLayoutManager(context, 3)
                        binding.rv9.layoutManager = manager
                        binding.rv9.adapter = imgAdapter
                        // The grid click passes the adapter index i straight through as the
                        // starting position in the image viewer.
                        imgAdapter.setOnItemClick { _, i -> //图片大图
                            val intent = Intent(context, LookBigImgActivity::class.java)
                                .fillIntentArguments("imgBeen" to bigImgList, "position" to i)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        // Taps that land in the grid's margin, not on an image, call tiaoz2 with
                        // this row's current layout position on the cached MainActivity.
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9) {
                            act?.tiaoz2(holder.layoutPosition)
                        }
                    }
                }
            }
            else{
                //视频
                binding.rv9.gone()
                if (item.images.isNullOrBlank()){
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                }else{
                    binding.ll4.gone()
                    binding.ll42.gone()
                    // For any img_type other than 1 the whole images string is used twice: first
                    // as the thumbnail source with the kong1 placeholder, then as the "url" extra
                    // for VideoPlayActivity.
                    binding.rlVideo.visible()
                    val takePhotoUrl = item.images
                    binding.ivVideo.load(takePhotoUrl,R.mipmap.kong1)
                    binding.ivVideo.setOnClickListener{
                        val intent = Intent(context, VideoPlayActivity::class.java)
                            .fillIntentArguments("url" to item.images)
                        if (context !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }else{
            binding.rv9.gone()
            binding.ll4.gone()
            binding.ll42.gone()
            binding.rlVideo.gone()
        }
        //转发
        if (item.share_content.id>0){
            binding.llZf.visible()
            binding.tvName.text=item.share_content.nickname
            binding.tvDesc.text=item.share_content.content
            if(item.share_content.images.isNullOrBlank()){
                binding.ivHead.gone()
            }else{
                binding.ivHead.visible()
                // img_type is compared as a string here. "2" loads the whole images string as one
                // thumbnail. "1" loads the first comma-separated entry. Any other value hides the
                // thumbnail.
                if(item.share_content.img_type=="2"){
                    ImageUtils.setImage(binding.ivHead,item.share_content.images)
                }else if(item.share_content.img_type=="1"){
                    val imgList = item.share_content.images!!.split(",")
                    val url1 = imgList[0]
                    ImageUtils.setImage(binding.ivHead,url1)
                }else{
                    binding.ivHead.gone()
                }
            }
            // A repost with blank content hides the block again, after it was made visible above,
            // even though its id is positive.
            if(item.share_content.content.isNullOrBlank()){
                binding.llZf.gone()
            }
            // The repost click opens SquareDetailActivity with the reposted id as a string extra
            // "article_id" and "live" set to "zhuanfa". No new-task check is made on this path.
            binding.llZf.clickWithTrigger {
                val intent= Intent(context,SquareDetailActivity::class.java)
                intent.putExtra("article_id",item.share_content.id.toString())
                intent.putExtra("live","zhuanfa")
                context.startActivity(intent)
            }
        }else {
            binding.llZf.gone()
        }

        //标签
        if(!item.tags_names.isNullOrBlank()){
            // Each comma becomes "、#" and a leading "#" is added, so "a,b" is shown as "#a、#b". A
            // blank or null value clears the text so a recycled row shows no old tags.
            val tagsName = item.tags_names!!.replace(",","、#")
            binding.tvTagNames?.text = "#" + tagsName
        }else{
            binding.tvTagNames?.text = ""
        }

        ImageUtils.setImage(binding.tvAvatar,item.avatar)
        binding.tvNickname.text= item.nickname
        // Gender 1 and 2 get their own age-badge background. Any other value falls back to myxb.
        when (item.gender) {
            1 -> binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
            2 -> binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
            else -> {
                binding.tvAge.setBackgroundResource(R.mipmap.myxb)
            }
        }
        /*匿名*/
        if (item.hiddenswitch==0){
            // The follow and settings controls are hidden on the viewer's own posts, matched by
            // user_id against the cached useId.
            if (useId== item.user_id){
                binding.isFollow.gone()
                binding.ivSetting.gone()
            }else{
                binding.isFollow.visible()
                binding.ivSetting.visible()
            }
            binding.tvAge.text= item.age.toString()
            // The car and house badges use the same gender rule as the certificate badge: 1 is
            // male, anything else is female.
            if (item.car==1){
                binding.tvCar.visible()
                when (item.gender) {
                    1 -> DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v,binding.tvCar,2)
                    else -> {
                        DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v,binding.tvCar,2)
                    }
                }
            }else{
                binding.tvCar.gone()
            }
            if (item.house==1){
                when (item.gender) {
                    1 -> DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v,binding.tvHouse,2)
                    else -> {
                        DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v,binding.tvHouse,2)
                    }
                }
                binding.tvHouse.visible()
            }else{
                binding.tvHouse.gone()
            }
        }else{
            /*处理匿名*/
            binding.isFollow.gone()
            binding.ivSetting.gone()
            // An anonymous post clears the age, replaces the avatar via load with the my_icon_tx
            // fallback, and shows "匿名" as the name. It also hides the follow, settings, car and
            // house views.
            binding.tvAge.text= ""
            binding.tvAvatar.load("",R.mipmap.my_icon_tx)
            binding.tvNickname.text="匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
        }
        //点赞量分享 超过1000，就已缩写x.xk显示
        if (item.like_num>1000){
            val d1 = item.like_num.toDouble() / 1000
            // Converting through the Double's string form gives a BigDecimal of "1.25" rather than
            // the binary value of the double, so the half-up rounding acts on the shown digits.
            val b2 = BigDecimal(d1.toString())
            val d = b2.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = d.toString()+"k"
        }else{
            binding.likeNum.text= item.like_num.toString()
        }
        if (item.share_num>1000){
            val d1 = item.share_num.toDouble() / 1000
            val b2 = BigDecimal(d1.toString())
            val d = b2.setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = d.toString()+"k"
        }else{
            binding.shareNum.text= item.share_num.toString()
        }
        binding.viewNum.text= item.comments_num.toString()
        // Distance and creation time are joined with "|" in a single field.
        binding.tvDistance.text="${item.distance}|${item.createtime_text}"
        // is_follow 0 shows "关注" on the bg_12l background. Any other value shows "取关" on bg_12h.
        if(item.is_follow==0) {//未关注
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        }else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }
        // The like icon is set at position 0 on likeNum: fj_icon_dz_3 when is_like is 0,
        // fj_icon_dz_1 for any other value.
        if(item.is_like==0) {//未点赞
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3,binding.likeNum,0)
        }else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1,binding.likeNum,0)
        }

    }
}
