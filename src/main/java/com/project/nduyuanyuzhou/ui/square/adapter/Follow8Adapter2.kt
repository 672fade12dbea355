/*
 * Binds each HomeBean2 post into an item_follow6 row: the author and badges, a strip of rank
 * symbols, an article-type marker, the media area, an embedded reposted article, tags and
 * counters. Each convert call binds to the recycled row's views and shows or hides each optional
 * block on every branch, so state from the previous item does not carry over. Taps on media open
 * LookBigImgActivity or VideoPlayActivity, and taps on the repost open SquareDetailActivity. Taps
 * on blank space in the image grid go to the hosting MainActivity. The signed-in user id and the
 * activity are cached in fields on the first bind that resolves them.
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

/**
 * data is the backing list kept by BaseQuickAdapter, and every row is inflated from item_follow6.
 */
class Follow8Adapter2(data: MutableList<HomeBean2>) : BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow6, data){
    /**
     * Cached id of the signed-in user. The value 0 means it is not resolved yet, which makes
     * convert try again. It is compared with item.user_id to hide the follow and settings controls
     * on the user's own posts.
     */
    var useId = 0
    /**
     * Hosting activity, cast from the adapter's context on the first bind. It is used only by the
     * grid's blank-area click.
     */
    var act: MainActivity?=null
    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        // bind() wraps the row's existing views and inflates nothing, so every setter below
        // overwrites whatever a previous item left.
        val binding = ItemFollow6Binding.bind(holder.itemView)

        if (useId == 0) {
            try {
                // If no user is signed in, the !! throws and the empty catch leaves useId at 0, so
                // the lookup runs again on the next bind.
                useId = AccountUtils.getUser()?.user_id!!
            } catch (e: java.lang.Exception) {
            }
        }

        if (act==null){
            // The list must be hosted by MainActivity; any other context makes this cast throw
            // ClassCastException.
            act = context as MainActivity
        }


        //是否认证
        if (item.is_certificate==1) {
            binding.tvSm.visible()
            // The badge icon follows gender: 1 gets the male variant, and every other value,
            // including unknown, gets the female variant.
            if (item.gender == 1) {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_man_v,
                    binding.tvSm,
                    2
                )
            } else {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_woman_v,
                    binding.tvSm,
                    2
                )
            }

        } else {
            binding.tvSm.gone()
        }
        //打赏
        binding.tvDs.text = "打赏  "+item.reward_num


        // Limits the content to 3 lines, with the expand label added by TextViewSpanUtil.
        TextViewSpanUtil.toggleEllipsize(context, binding.tvContent, 3, item.content, "全部", false)
        var layoutManager2 = LinearLayoutManager(context)
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        // Adds one entry per rank symbol, highest tier first: each sun adds "2", each moon adds
        // "1" and each star adds "0". For example, sun=1, moon=2, star=0 gives ["2","1","1"]. Each
        // group has its own try, so a failure reading one count skips only that group.
        var star: MutableList<String> = ArrayList()
        try {
            if (item.star.sun > 0) {
                for (i in 0 until item.star.sun) {
                    star.add("2")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.moon > 0) {
                for (i in 0 until item.star.moon) {
                    star.add("1")
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (item.star.star > 0) {
                for (i in 0 until item.star.star) {
                    star.add("0")
                }
            }
        } catch (e: Exception) {
        }
        // A new JbAdapter and a new horizontal layout manager are attached on every bind,
        // replacing whatever the recycled row held.
        var adapter2 = JbAdapter(star)

        binding.rvList.layoutManager = layoutManager2
        binding.rvList.adapter = adapter2


        //文章类型   1推荐  2热推 3新推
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



        // images holds either comma-separated image URLs (img_type 1) or a single video URL (any
        // other img_type). At most one of rv9, the ll4/ll42 block or rlVideo ends up visible, and
        // none is visible when images is blank.
        if (!item.images.isNullOrBlank()){
            //图片张数判断
            // 1图片，否则视频
            if (item.img_type==1){

                // String.split keeps empty pieces, so "a,b," yields three entries and falls
                // through to the grid branch.
                var imgList = item.images.split(",")
                when (imgList.size){

                    // Two images use only the first fixed row, and the second row ll42 stays
                    // hidden.
                    2->{
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.gone()

                        val img1 = imgList[0]
                        val img2 = imgList[1]

                        // The thumbnail query suffix is added only for display. imgeList keeps the
                        // bare URLs that the viewer receives.
                        binding.ivImage1.load(img1 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage2.load(img2 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)

                        // The bare URLs are copied into an ArrayList for the intent extras.
                        // position is the tapped image's index in that list.
                        val imgeList = ArrayList<String>()
                        imgeList.addAll(imgList)
                        binding.ivImage1.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 0)
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                        binding.ivImage2.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                    }
                    // Four images use both fixed rows: ll4 is the row used for two images, and
                    // ll42 adds the second row. Each image opens the viewer at its own index, 0 to
                    // 3.
                    4->{
                        binding.rv9.gone()
                        binding.rlVideo.gone()
                        binding.ll4.visible()
                        binding.ll42.visible()

                        val img1 = imgList[0]
                        val img2 = imgList[1]
                        val img3 = imgList[2]
                        val img4 = imgList[3]

                        binding.ivImage1.load(img1 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage2.load(img2 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage3.load(img3 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)
                        binding.ivImage4.load(img4 + "?imageView2/1/w/200/h/200", R.mipmap.kong1)

                        val imgeList = ArrayList<String>()
                        imgeList.addAll(imgList)

                        binding.ivImage1.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 0)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                        binding.ivImage2.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 1)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage3.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 2)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        binding.ivImage4.setOnClickListener(){
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to 3)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                    }
                    else->{
                        // Any other count (1, 3, 5 or more) uses a 3-column grid. For example, 5
                        // images give two rows, holding 3 and 2.
                        binding.rv9.visible()
                        binding.rlVideo.gone()
                        binding.ll4.gone()
                        binding.ll42.gone()

                        var imgeList = ArrayList<String>()
                        imgeList.addAll(imgList)
                        var adapter2 = ImageAdapter(imgeList)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = adapter2
                        //图片事件
                        adapter2.setOnItemClick { view, position ->
                            val intent = Intent(context, LookBigImgActivity::class.java).fillIntentArguments("imgBeen" to imgeList, "position" to position)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                        //点击图片列表空白处
                        RecyclerMarginClickHelper.setOnMarginClickListener(binding.rv9, View.OnClickListener {
                            // Taps on the grid's margin, not on an image, pass the row's
                            // layoutPosition to MainActivity.tiaoz3. The position is read at click
                            // time, so it reflects inserts or removals made after binding.
                            act?.tiaoz3(holder.layoutPosition)
                        })

                    }

                }

            }
            else{
                // For non-image media, images is treated as one video URL. It is loaded into
                // ivVideo with the same load helper and passed unchanged to VideoPlayActivity
                // under the url key.
                binding.rv9.gone()
                if (item.images.isNullOrBlank()){
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.gone()
                }else{
                    binding.ll4.gone()
                    binding.ll42.gone()
                    binding.rlVideo.visible()
                    val url = item.images
                    binding.ivVideo.load(url,R.mipmap.kong1)

                    binding.ivVideo.setOnClickListener(){
                        val intent = Intent(context, VideoPlayActivity::class.java).fillIntentArguments("url" to item.images)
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

        //转发文章
        var zhuanfa = item.share_content
        if (zhuanfa.id>0){
            binding.llZf.visible()
            binding.tvName.text = zhuanfa.nickname
            binding.tvDesc.text = zhuanfa.content
            //文章图片
            if (zhuanfa.images.isNullOrBlank()){
                binding.ivHead.gone()
            }else{
                binding.ivHead.visible()
                // img_type is a String here, unlike the Int on the outer item. "2" loads images as
                // one URL, "1" loads the first entry of the comma list, and any other value hides
                // the thumbnail.
                if (zhuanfa.img_type=="2"){
                    ImageUtils.setImage(binding.ivHead,zhuanfa.images)
                }else if (zhuanfa.img_type=="1"){
                    var images = zhuanfa.images.split(",")
                    ImageUtils.setImage(binding.ivHead,images[0])

                }else{
                    binding.ivHead.gone()
                }
            }
            // A repost with blank content is hidden, even though its fields were filled above.
            if (zhuanfa.content.isNullOrBlank()){
                binding.llZf.gone()
            }

            // The detail screen receives the reposted article's id as a string, not this post's
            // id, with live set to zhuanfa. No NEW_TASK flag is added here, unlike the media
            // clicks.
            binding.llZf.clickWithTrigger(){
                var intent = Intent(context,SquareDetailActivity::class.java)
                intent.putExtra("article_id",item.share_content.id.toString())
                intent.putExtra("live", "zhuanfa")
                context.startActivity(intent)
            }
        }else{
            binding.llZf.gone()
        }



        //标签
        if (!item.tags_names.isNullOrBlank()){
            // Tags arrive comma-separated, so "a,b" becomes "#a、#b".
            var tags = item.tags_names.replace(",", "、#")
            binding.tvTagNames?.text = "#"+tags
        }else{
            binding.tvTagNames?.text = ""
        }




        //头像
        binding.tvAvatar.load(item.avatar+"?imageView2/1/w/100/h/100",R.mipmap.my_icon_tx)
        //昵称
        binding.tvNickname.text = item.nickname
        // Genders 1 and 2 pick their own backgrounds, and any other value gets the neutral one.
        if (item.gender ==1){
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
        }else if (item.gender ==2){
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
        }else{
            binding.tvAge.setBackgroundResource(R.mipmap.myxb)
        }
        //隐藏信息
        if (item.hiddenswitch==0){
            // When the author is shown, the follow and settings controls are hidden only on the
            // signed-in user's own posts.
            if (useId == item.user_id) {
                binding.isFollow.gone()
                binding.ivSetting.gone()
            }else{
                binding.isFollow.visible()
                binding.ivSetting.visible()
            }
            binding.tvAge.text = item.age.toString()

            //是否认证  车
            if (item.car ==1){

                // The car and house badges use the same gender rule as the verification badge.
                binding.tvCar.visible()
                if (item.gender ==1) {
                    DrawableUtils.setTextImage(
                        context,
                        R.mipmap.fj_icon_man_v,
                        binding.tvCar,
                        2
                    )
                } else {
                    DrawableUtils.setTextImage(
                        context,
                        R.mipmap.fj_icon_woman_v,
                        binding.tvCar,
                        2
                    )
                }


            }else{
                binding.tvCar.gone()
            }
            //是否认证  房
            if (item.house ==1){
                if (item.gender ==1) {
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_man_v, binding.tvHouse, 2)
                }else{
                    DrawableUtils.setTextImage(context, R.mipmap.fj_icon_woman_v, binding.tvHouse, 2)
                }

                binding.tvHouse.visible()

            }else{
                binding.tvHouse.gone()
            }
        }else{
            // Any nonzero hiddenswitch makes the post anonymous. The avatar and nickname set
            // earlier are overwritten, the avatar is reloaded with no URL and the default
            // resource, and follow and settings are hidden even on the user's own post.
            binding.isFollow.gone()
            binding.ivSetting.gone()
            binding.tvAge.text = ""
            binding.tvAvatar.load("",R.mipmap.my_icon_tx)
            binding.tvNickname.text = "匿名"
            binding.tvCar.gone()
            binding.tvHouse.gone()
        }

        // Counts above 1000 are shown in thousands, rounded half-up to one decimal. For example,
        // 1250 gives 1.25 and shows 1.3k, while 1000 itself shows as 1000. Building the BigDecimal
        // from div.toString() rounds the decimal text rather than the binary double.
        if (item.like_num>1000){
            val div = item.like_num.toDouble() / 1000
            val decimal = BigDecimal(div.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.likeNum.text = decimal.toString() + "k"
        }else{
            binding.likeNum.text = item.like_num.toString()
        }

        // Uses the same thousands format as likeNum.
        if (item.share_num>1000){
            val div = item.share_num.toDouble() / 1000
            val decimal = BigDecimal(div.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            binding.shareNum.text = decimal.toString() + "k"
        }else{
            binding.shareNum.text = item.share_num.toString()
        }

        binding.viewNum.text = item.comments_num.toString()
        // The text is shown as distance|createtime_text, with no spaces around the pipe.
        binding.tvDistance.text = item.distance +"|"+ item.createtime_text

        // is_follow 0 offers to follow, and any other value shows the unfollow label and
        // background.
        if (item.is_follow==0){
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        }else{
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }

        // The icon on the like count reflects is_like: 0 shows the unliked icon, and any other
        // value shows the liked one.
        if (item.is_like==0){
            DrawableUtils.setTextImage(context,R.mipmap.fj_icon_dz_3, binding.likeNum,0)
        }else{
            DrawableUtils.setTextImage(context,R.mipmap.fj_icon_dz_1, binding.likeNum,0)
        }

    }
}
