/*
 * Shows one post with its author, media, tags and counters in a list header, and its comments as a
 * paged list below. initData reads the extras, builds the header through getHead and requests the
 * detail (vm.getData) and page 1 of comments (getNet). The observers in startObserve fill the
 * header views and the comment list, then reload after each write. Two fields steer the async
 * results: index (-1 for the post itself, else a comment's position in list) and p (the current
 * comment page). On exit, the counters and like/follow state are posted as a ShujuBean on the
 * LiveEventBus channel named by the "live" extra. A reward video ad can be loaded through Kgg; its
 * onReward result is sent with getData11.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.ImageBean
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivitySquareDetailBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.dialog.MoreDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.adapter.DetailAdapter11
import com.project.nduyuanyuzhou.ui.square.adapter.ImageAdapter2
import com.project.nduyuanyuzhou.ui.square.adapter.TagAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

import selrevio.mybaseproject.net.OssBack

import java.math.BigDecimal

/**
 * 动态详情
 */
class SquareDetailActivity3 : BaseActivity<SquareDetailViewModel, ActivitySquareDetailBinding>(),RewardVideoADListener {
    /**
     * Backs the comment RecyclerView; a header view is added, so comment i sits at adapter
     * position i + 1.
     */
    lateinit var adapter: DetailAdapter11
    /**
     * Comments shown under the header; page 1 replaces its contents and later pages append to it.
     */
    var list: ArrayList<PlBean> = ArrayList()
    /**
     * Post author's id as text, filled by the detail response; used as the recipient of top-level
     * comments, likes and rewards.
     */
    var user_id = ""
    /**
     * Target of the pending like/comment action: -1 means the post itself, otherwise the position
     * in list of the comment tapped; read by the getData44 observer and the comment more-menu
     * callback.
     */
    var index = -1

    /**
     * Reward options from getData6, handed to every RewardDialog; stays empty until that response
     * arrives.
     */
    var dsBean: ArrayList<DsBean> = arrayListOf()


    /**
     * Uploads the file at path through CosUtils, then posts a reply under comment j to user i with
     * the returned url as images; the request is made on the UI thread because it also closes the
     * loading dialog.
     */
    fun scImage2(path: String, i: Int, j: Int) {
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3("article_id" to article_id, "images" to url, "parent_id" to j, "to_user_id" to i)
                }
            }
        })
    }

    /**
     * Same upload flow as scImage2, but posts a top-level comment (parent_id 0) addressed to user
     * i.
     */
    fun scImage(path: String, i: Int) {
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3("article_id" to article_id, "images" to url, "parent_id" to 0, "to_user_id" to i)
                }
            }
        })
    }





    /**
     * Media picked for a comment; only the first item is used, taking cutPath when it was cropped
     * and path otherwise.
     */
    val imageList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Stores the reward recipient for onReward, then starts loading the reward video ad.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        to_user_id = to_user_id2
        myAd()
    }

    /**
     * Money value from getData7, passed to RewardDialog; empty until that response arrives.
     */
    var price = ""

    /**
     * Sets the title and back button, and requests the reward price.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "详情"
        binding.titleBar.imgBack.clickWithTrigger {
            // The toolbar back posts the same ShujuBean as onBackPressed, so the opener receives
            // the counters whichever way the screen is left.
            val shujuBean = ShujuBean(pl_num, zf_num, dz_state, dz_num, article_id,gz_state)
            LiveEventBus.get<ShujuBean>(live).post(shujuBean)
            finish()
        }
        vm.getData7()
    }

    /**
     * System back also publishes the current counters and like/follow state on the live channel.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val shujuBean = ShujuBean(pl_num, zf_num, dz_state, dz_num, article_id,gz_state)
        LiveEventBus.get<ShujuBean>(live).post(shujuBean)
    }

    var article_id = ""
    var ispl = 0
    var nickname = ""
    var content = ""
    var avatar = ""
    var jz = 0
    override fun initData() {
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        article_id = intent.getStringExtra("article_id").toString()
        live = intent.getStringExtra("live").toString()
        // 1 makes the detail observer open the comment dialog once the post has loaded.
        ispl = intent.getIntExtra("ispl", 0)
        // Requests the post detail with the device's coordinates; the getData observer fills the
        // header from the response.
        vm.getData("id" to article_id, "lat" to App.getInstance().myLat, "lng" to App.getInstance().myLng)
        Log.e("getStringExtra",App.getInstance().myLat+ App.getInstance().myLng)
        // The header is added before the adapter is attached, so row positions in the adapter are
        // shifted by one for the whole life of the screen.
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = DetailAdapter11(list)
        adapter.addHeaderView(getHead())
        binding.rv.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvDs2, R.id.tvDz2, R.id.tvPl2, R.id.tvHf3, R.id.ivHead)
        // i is used directly as an index into list, while notifyItemChanged later adds one for the
        // header.
        adapter.setOnItemChildClickListener { _, view, i ->
            val plBean = list[i]
            // Saved so the observers that run after the request can find which comment was acted
            // on.
            index = i
            when (view.id) {
                // Rewards the comment's author; success refreshes the price and the post's reward
                // count.
                R.id.tvDs2 -> {
                    val xPopup = XPopup.Builder(this)
                    val rewardDialog =
                        RewardDialog(this, dsBean, price) { money, _ ->
                            vm.getData4(
                                "article_id" to article_id,
                                "money" to money,
                                "user_id" to plBean.user_id
                            )
                        }
                    xPopup.asCustom(rewardDialog).show()

                }
                // Likes or unlikes this comment; the getData44 observer flips list[index].is_like
                // rather than refetching.
                R.id.tvDz2 -> {
                    vm.getData44("article_id" to article_id, "to_user_id" to plBean.user_id, "comment_id" to plBean.id)
                }
                // Opens the full reply thread of this comment, passing its parent, author and id.
                R.id.tvHf3 -> {
                    launch(
                        CommentMoreActivity::class.java,
                        "article_id" to article_id,
                        "parent_id" to plBean.parent_id.toString(),
                        "user_id" to plBean.user_id,
                        "comment_id" to plBean.id.toString()
                    )
                }
                // Mode 1 is passed when the signed-in user wrote the comment. Choice 1 deletes the
                // comment, and any other choice opens a reply dialog.
                R.id.tvPl2 -> {
                    val xPopup = XPopup.Builder(this)
                    val user = AccountUtils.getUser()
                    val moreDialog = MoreDialog(this, if (user != null && (list[i].user_id == user.user_id)) 1 else 0) { type ->
                        if (type == 1) {
                            // Deletion goes through getData5, whose observer reloads page 1 and
                            // the detail.
                            vm.getData5("comment_id" to list[index].id)
                        } else {
                            val xPopup = XPopup.Builder(this@SquareDetailActivity3)
                            val plDialog = PlDialog(this@SquareDetailActivity3) { edit ->
                                if (imageList.size > 0) {
                                    val localMedia = imageList[0]
                                    val path =
                                        if (localMedia.isCut) localMedia.cutPath else localMedia.path
                                    scImage2(
                                        path,
                                        list[index].user_id,
                                        plBean.id
                                    )
                                } else {
                                    // A text reply sets parent_id to the tapped comment's id, so
                                    // it nests under that comment.
                                    vm.getData3(
                                        "article_id" to article_id,
                                        "content" to edit,
                                        "parent_id" to plBean.id,
                                        "to_user_id" to list[index].user_id
                                    )
                                }
                            }
                            xPopup.asCustom(plDialog).show()
                        }
                    }
                    xPopup.asCustom(moreDialog).show()
                }
                // Opens the home screen of the comment's author.
                R.id.ivHead -> {
                    launch(MyHomeActivity::class.java, "ids" to list[i].user_id.toString())
                }
            }
        }
        // index -1 routes the getData44 result to the header's like toggle instead of a comment
        // row.
        binding.likeNum.clickWithTrigger {
            index = -1
            vm.getData44("article_id" to article_id, "to_user_id" to user_id)
        }
        // Top-level comment on the post; index -1 marks that no comment row is the target.
        binding.tvPl.clickWithTrigger {
            index = -1
            val xPopup = XPopup.Builder(this)
            val plDialog = PlDialog(this) { edit ->
                if (imageList.size > 0) {
                    val localMedia = imageList[0]
                    val path = if (localMedia.isCut) localMedia.cutPath else localMedia.path
                    // user_id is converted to Int here, as scImage expects a numeric recipient.
                    scImage(path, user_id.toInt())
                } else {
                    vm.getData3("article_id" to article_id, "content" to edit, "to_user_id" to user_id)
                }
            }
            xPopup.asCustom(plDialog).show()
        }
        // Rewards the post's author using the loaded options and price.
        binding.tvDs.clickWithTrigger {
            index = -1
            val xPopup = XPopup.Builder(this)
            val rewardDialog =
                RewardDialog(this, dsBean, price) { money, _ ->
                    vm.getData4("article_id" to article_id, "money" to money, "user_id" to user_id)
                }
            xPopup.asCustom(rewardDialog).show()

        }
        // Before the detail has loaded, share_id is empty, toIntOrNull returns null, and the click
        // does nothing; the dialog's callback goes to getData5.
        binding.tvFx.clickWithTrigger {
            val xPopup = XPopup.Builder(this)
            val sid = share_id.toIntOrNull() ?: return@clickWithTrigger
            xPopup.asCustom(ShareDialog(this, sid, jz) { hid ->
                vm.getData5("article_id" to hid)
            }).show()
        }
        // Pull-to-refresh restarts from page 1 and re-enables load-more; finishRefresh is called
        // at once with 2000, not from the getData2 observer.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // Fewer than 10 loaded comments means there is no further page; for example, 7 comments
        // disable load-more, while 10 move on to p = 2.
        binding.refreshLayout.setOnLoadMoreListener {
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        // First comment page and the reward options are requested together with the detail.
        p = 1
        getNet()
        vm.getData6()
    }

    // Starts the target screen with the given extras; a new task is needed outside an activity
    private fun launch(target: Class<*>, vararg params: Pair<String, Any?>) {
        val context: Context = this
        val intent = Intent(context, target).fillIntentArguments(*params)
        if (context !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Registers one state observer per view-model request; each has loading, error and success
     * handlers, and several leave loading or error empty.
     */
    override fun startObserve() {
        // Only the reward price is taken; errors are ignored and a null result keeps the old
        // price.
        vm.getData7.observeState(this) {
            onLoading = {
            }
            onError = { code, msg ->
            }
            onSuccess = {
                if (it != null) {
                    price = it.money
                }
            }
        }
        // Result of deleting the post from the settings menu; the comment list is reloaded from
        // page 1.
        vm.getData12.observeState(this) {
            onLoading = {
            }
            onError = { code, msg ->
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                toast("删除成功")
            }
        }
        // Result of settings option 4; on success the screen closes.
        vm.getData9.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }
        // Result of settings option 5; on success the screen closes the same way.
        vm.getData10.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }

        // Result of reporting a rewarded ad view; only the loading dialog is closed.
        vm.getData11.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        // Reward options; a null result keeps the previous list.
        vm.getData6.observeState(this) {
            onLoading = {
            }
            onError = { code, msg ->
            }
            onSuccess = {
                if (it != null) {
                    dsBean = it
                }
            }
        }

        // After a comment is posted, both page 1 of the comments and the detail are reloaded, so
        // the list and the comment count match the server.
        vm.getData3.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                vm.getData("id" to article_id, "lat" to App.getInstance().myLat, "lng" to App.getInstance().myLng)
                toast("评论成功")
            }
        }
        vm.getData5.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Deleting a comment or hiding an article reloads page 1 of the comments and the
            // detail.
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                vm.getData("id" to article_id, "lat" to App.getInstance().myLat, "lng" to App.getInstance().myLng)
                toast("操作成功")
            }
        }

        // Handled like getData4: refreshes the price and the post's reward count.
        vm.getData41.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                vm.getData122("id" to article_id)
                toast("打赏成功")
            }
        }
        // Reward success refreshes the price and requests the post's reward count through
        // getData122.
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                vm.getData122("id" to article_id)
                toast("打赏成功")
            }
        }
        // Updates only the reward label; an exception from setting the text is swallowed.
        vm.getData122.observeState(this) {
            onLoading = {
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)

            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    try {
                        binding.tvDs.text = "打赏  ${it.reward_num}"

                    } catch (e: Exception) {
                    }
                }

            }
        }
        // Like result is applied locally, without refetching the detail.
        vm.getData44.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (index == -1) {
                    // Toggles the header state; for example, is_like2 0 with 41 likes becomes
                    // is_like2 1 with 42, the label shows the full number, and dz_num follows it
                    // for ShujuBean.
                    if (is_like2 == 0) {
                        is_like2 = 1
                        comment_num2++
                        like_num?.text = "点赞$comment_num2"
                        dz_num = comment_num2
                        DrawableUtils.setTextImage(
                            this@SquareDetailActivity3,
                            R.mipmap.fj_icon_dz_1,
                            binding.likeNum,
                            0
                        )
                    } else {
                        is_like2 = 0
                        comment_num2--
                        like_num?.text = "点赞${comment_num2}"
                        dz_num = comment_num2
                        DrawableUtils.setTextImage(
                            this@SquareDetailActivity3,
                            R.mipmap.fj_icon_dz_3,
                            binding.likeNum,
                            0
                        )
                    }
                    // Keeps the exit snapshot in step with the toggled header state.
                    dz_state = is_like2
                } else {
                    // Only the comment's like flag flips; its count is not changed here, and
                    // position index + 1 skips the header.
                    if (list[index].is_like == 0) {
                        list[index].is_like = 1
                    } else {
                        list[index].is_like = 0
                    }
                    adapter.notifyItemChanged(index + 1)
                }


            }
        }

        // Fills the header from the post detail and stores the values the click handlers and
        // ShujuBean rely on.
        vm.getData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // ispl is cleared once the comment dialog is shown, so the reloads from
                    // onRestart, getData3 and getData5 do not open it again.
                    if (ispl == 1) {
                        ispl = 0
                        index = -1
                        val xPopup = XPopup.Builder(this@SquareDetailActivity3)
                        val plDialog = PlDialog(this@SquareDetailActivity3) { edit ->
                            if (imageList.size > 0) {
                                val localMedia = imageList[0]
                                val path =
                                    if (localMedia.isCut) localMedia.cutPath else localMedia.path
                                scImage(path, user_id.toInt())
                            } else {
                                vm.getData3("article_id" to article_id, "content" to edit, "to_user_id" to user_id)
                            }
                        }
                        xPopup.asCustom(plDialog).show()
                    }
                    // hiddenswitch 0 shows the author; any other value shows the anonymous header,
                    // which hides chat, more, car and house and blanks the age.
                    is_like2 = it.is_like
                    hiddenswitch = it.hiddenswitch
                    try {
                        binding.tvDs.text = "打赏  ${it.reward_num}"
                    } catch (e: Exception) {
                    }
                    if (it.hiddenswitch == 0) {
                        ivAvatar?.load(it.avatar, R.mipmap.my_icon_tx)
                        nickname = it.nickname
                        nickname9 = it.nickname
                        tvName?.text = it.nickname
                        user_emchat_name=it.user_emchat_name
                        val user =AccountUtils.getUser()
                        // The chat and more buttons are hidden on the signed-in user's own post.
                        if ((user!=null&& it.user_id==user.user_id)){
                            isFollow?.gone()
                            ivMore?.gone()
                        }else{
                            isFollow?.visible()
                            ivMore?.visible()
                        }
                        tvAge?.text = "${it.age}"
                        // Car and house badges show only when set; gender 1 uses the man icon and
                        // any other value the woman icon.
                        if (it.car==0){
                            tvCar?.gone()
                        }else{
                            if (it.gender != 1) {
                                DrawableUtils.setTextImage(
                                    this@SquareDetailActivity3,
                                    R.mipmap.fj_icon_woman_v,
                                    tvCar!!,
                                    2
                                )
                            } else {
                                DrawableUtils.setTextImage(
                                    this@SquareDetailActivity3,
                                    R.mipmap.fj_icon_man_v,
                                    tvCar!!,
                                    2
                                )
                            }
                            tvCar?.visible()
                        }

                        if (it.house==0){
                            tvHouse?.gone()
                        }else{
                            if (it.gender != 1) {
                                DrawableUtils.setTextImage(
                                    this@SquareDetailActivity3,
                                    R.mipmap.fj_icon_woman_v,
                                    tvHouse!!,
                                    2
                                )
                            } else {
                                DrawableUtils.setTextImage(
                                    this@SquareDetailActivity3,
                                    R.mipmap.fj_icon_man_v,
                                    tvHouse!!,
                                    2
                                )
                            }
                            tvHouse?.visible()
                        }

                    } else {
                        ivAvatar?.load("", R.mipmap.my_icon_tx)
                        nickname = "匿名"
                        nickname9 = "匿名"
                        tvName?.text = "匿名"
                        isFollow?.gone()
                        ivMore?.gone()
                        tvCar?.gone()
                        tvHouse?.gone()
                        tvAge?.text = ""
                    }
                    // Stored whether or not the post is anonymous, so comments and rewards still
                    // go to the real author id.
                    user_id = it.user_id.toString()
                    content = it.content
                    avatar = it.avatar
                    share_id = it.id.toString()
                    content9 = it.content
                    jz = it.shareswitch
                    // For img_type 1, the first url of the comma list is kept; otherwise the whole
                    // images string is kept.
                    if (it.images != null && it.images.isNotBlank()) {
                        if (it.img_type == 1) {
                            headImage = it.images.split(",").get(0)
                        } else {
                            headImage = it.images
                        }
                    }
                    // A forwarded post exists when share_content.id is above 0; its id goes to
                    // share_id2 for the forward block's click.
                    if (it.share_content.id > 0) {
                        llZf?.visible()
                        share_id2 = it.share_content.id.toString()
                        tvName22?.text = it.share_content.nickname
                        tvDesc?.text = it.share_content.content
                        if (it.share_content.images.isNullOrBlank()) {
                            ivHead?.gone()
                        } else {
                            ivHead?.visible()
                            // Here img_type is compared as text: "2" loads the whole string, "1"
                            // loads the first url, and any other value hides the thumbnail.
                            if (it.share_content.img_type == "2") {
                                ivHead?.load(it.share_content.images, R.mipmap.kong1)
                            } else if (it.share_content.img_type == "1") {
                                var img = it.share_content.images.split(",")[0]
                                ivHead?.load(img, R.mipmap.kong1)
                            } else {
                                ivHead?.gone()
                            }
                        }
                    } else {
                        llZf?.gone()
                    }
                    // article_type 1, 2 and 3 each select a badge icon; any other value hides it.
                    if (it.article_type == 1) {
                        ivTj?.visible()
                        ivTj?.setImageResource(R.mipmap.fj_icon_tj)
                    } else if (it.article_type == 2) {
                        ivTj?.visible()
                        ivTj?.setImageResource(R.mipmap.fj_icon_rt)
                    } else if (it.article_type == 3) {
                        ivTj?.visible()
                        ivTj?.setImageResource(R.mipmap.fj_icon_xt)
                    } else {
                        ivTj?.gone()
                    }

                    tvContent?.text = it.content
                    // Above 1000 the count is shown in thousands, rounded half-up to one decimal;
                    // for example, 1250 gives 1.25, then 1.3 and "1.3k". Exactly 1000 is shown in
                    // full.
                    if (it.like_num > 1000) {
                        val num = it.like_num.toDouble() / 1000
                        Log.e("num2", num.toString())
                        // BigDecimal is built from the printed text of the double, so rounding
                        // works on its decimal digits.
                        val bigNum = BigDecimal(num.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        like_num?.text = "点赞" + bigNum + "k"
                    } else {
                        like_num?.text = "点赞" + it.like_num
                    }
                    if (it.share_num > 1000) {
                        val num = it.share_num.toDouble() / 1000
                        val bigNum = BigDecimal(num.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        share_num?.text = "转发" + bigNum + "k"
                    } else {
                        share_num?.text = "转发" + it.share_num
                    }
                    // The raw like count is what the local toggle in the getData44 observer adds
                    // to or subtracts from.
                    comment_num2 = it.like_num

                    comment_num?.text = "评论" + it.comment_num
                    tvDistance?.text = it.distance + "|" + it.createtime_text
                    // Gender 1 and 2 pick the age badge background; any other value gives white.
                    if (it.gender == 1) {
                        tvAge?.setBackgroundResource(R.mipmap.fj_bg_man)
                    } else if (it.gender == 2) {
                        tvAge?.setBackgroundResource(R.mipmap.fj_bg_woman)
                    } else {
                        tvAge?.setBackgroundResource(R.color.white)
                    }
                    // Tags are replaced only when tags_names is non-blank; otherwise the previous
                    // list8 stays.
                    if (!it.tags_names.isNullOrBlank()) {
                        list8.clear()
                        list8.addAll(it.tags_arr)
                        adapter8.notifyDataSetChanged()
                    }

                    // One url gives the single large media view; several urls fill list4. Exactly
                    // 3 use the 3-column grid, and any other count uses the 2-column grid (for
                    // example, 4 urls show rvList44).
                    if (it.images != null && it.images.isNotBlank()) {
                        list4.clear()
                        val split: List<String> = it.images.split(",")
                        // A string without commas splits into one element, which is also the last.
                        if (split.size == 1) {
                            type9 = it.img_type
                            url99 = split.last()
                            llF?.visible()
                            if (it.img_type == 1) {
                                ivImage93?.gone()
                                ivImage9?.load(split.last(), R.mipmap.kong1)
                            } else {
                                ivImage93?.visible()
                                ivImage9?.load(split.last())
                            }

                        } else {
                            llF?.gone()
                            val imgType = it.img_type
                            split.forEach { url ->
                                list4.add(ImageBean(url, imgType))
                            }
                            if (list4.size == 3) {
                                rvList4?.visible()
                                llGh?.gone()
                                adapter3?.notifyDataSetChanged()
                            } else {
                                rvList4?.gone()
                                llGh?.visible()
                                adapter33?.notifyDataSetChanged()
                            }
                        }

                    }


                    // Rebuilt on each load: "2" for each sun, "1" for each moon and "0" for each
                    // star. For example, sun 1, moon 2 and star 0 give ["2","1","1"].
                    list2.clear()
                    if (it.star.sun > 0) {
                        for (i in 1..it.star.sun) {
                            list2.add("2")
                        }
                    }
                    if (it.star.moon > 0) {
                        for (i in 1..it.star.moon) {
                            list2.add("1")
                        }
                    }
                    if (it.star.star > 0) {
                        for (i in 1..it.star.star) {
                            list2.add("0")
                        }
                    }

                    // The follow button is always relabelled as chat and opens a chat in its click
                    // handler.
                    isFollow?.text = "聊天"
                    isFollow?.setBackgroundResource(R.drawable.bg_12l)
                    // Snapshot published in ShujuBean when the screen is left.
                    pl_num = it.comment_num
                    dz_num = it.like_num
                    zf_num = it.share_num
                    dz_state = it.is_like
                    gz_state = it.is_follow
                    if (it.is_like == 0) {
                        DrawableUtils.setTextImage(this@SquareDetailActivity3, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
                    } else {
                        DrawableUtils.setTextImage(this@SquareDetailActivity3, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
                    }
                    adapter2?.notifyDataSetChanged()
                }


            }
        }
        // A failed page rolls p back when it is above 1, so the next load-more asks for the same
        // page again.
        vm.getData2.observeState(this) {
            onLoading = {
            }
            onError = { code, msg ->
                if (p > 1) p--
            }
            onSuccess = {
                if (it != null) {
                    // Page 1 replaces the list, so a reload after a post or delete does not
                    // duplicate rows.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    // A full page of 10 or more keeps load-more on; for example, 6 results turn it
                    // off.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Requests comment page p for this post; results arrive in the getData2 observer.
     */
    private fun getNet() {
        vm.getData2(
            "article_id" to article_id, "page" to p
        )
    }

    var hiddenswitch = 0
    /**
     * Refetches the detail when the user returns to this screen, so counts changed elsewhere show
     * up.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getData("id" to article_id, "lat" to App.getInstance().myLat, "lng" to App.getInstance().myLng)

    }

    /**
     * Header views are bound in getHead; they are nullable, so the observers use safe calls on
     * them.
     */
    var ivAvatar: RoundedImageView? = null
    var isFollow: TextView? = null
    var adapter2: JbAdapter? = null
    var adapter3: ImageAdapter2? = null
    var adapter33: ImageAdapter2? = null
    var llF: RelativeLayout? = null
    var llGh: LinearLayout? = null
    var like_num: TextView? = null
    var comment_num: TextView? = null
    var share_num: TextView? = null
    var tvDistance: TextView? = null
    var tvTagNames: RecyclerView? = null
    var tvName: TextView? = null
    var tvName22: TextView? = null
    var rvList4: RecyclerView? = null
    var rvList44: RecyclerView? = null
    var tvAge: TextView? = null
    var tvCar: TextView? = null
    var tvHouse: TextView? = null
    var ivImage9: ImageView? = null
    var ivImage93: ImageView? = null
    var ivTj: ImageView? = null
    var tvContent: TextView? = null
    var ivHead: ImageView? = null
    var tvDesc: TextView? = null
    var ivMore: ImageView? = null
    var llZf: LinearLayout? = null
    /**
     * Inflates the header once, keeps references to its views and wires their clicks; the detail
     * observer later fills these views.
     */
    private fun getHead(): View {
        val head70 = View.inflate(this@SquareDetailActivity3, R.layout.head70, null)
        ivAvatar = head70.findViewById(R.id.ivAvatar)
        isFollow = head70.findViewById(R.id.tvFollow)
        isFollow?.visible()
        llF = head70.findViewById(R.id.llF)
        llGh = head70.findViewById(R.id.llGh)
        ivImage9 = head70.findViewById(R.id.ivImage9)
        ivImage93 = head70.findViewById(R.id.ivImage93)
        llZf = head70.findViewById(R.id.llZf)
        ivMore = head70.findViewById(R.id.ivMore)
        ivTj = head70.findViewById(R.id.ivTj)
        ivHead = head70.findViewById(R.id.ivHead)
        tvDesc = head70.findViewById(R.id.tvDesc)
        tvName22 = head70.findViewById(R.id.tvName22)
        // Opens another instance of this screen for the forwarded post, with live "zhuanfa" as its
        // result channel.
        llZf?.clickWithTrigger {
            val intent = Intent(this, SquareDetailActivity3::class.java)
            val bundle = Bundle()
            bundle.putString("article_id", share_id2)
            bundle.putString("live", "zhuanfa")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        tvCar = head70.findViewById(R.id.tvCar)
        tvHouse = head70.findViewById(R.id.tvHouse)
        tvContent = head70.findViewById(R.id.tvContent)
        tvAge = head70.findViewById(R.id.tvAge)
        tvDistance = head70.findViewById(R.id.tvDistance)
        like_num = head70.findViewById(R.id.like_num)
        comment_num = head70.findViewById(R.id.comment_num)
        share_num = head70.findViewById(R.id.share_num)
        tvTagNames = head70.findViewById(R.id.tvTagNames)
        // Tags flow left to right and wrap onto new rows.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
        manager.flexWrap = FlexWrap.WRAP//按正常方向换行
        manager.alignItems = AlignItems.STRETCH
        tvTagNames?.layoutManager = manager

        adapter8 = TagAdapter(this.list8)
        tvTagNames?.adapter = adapter8
        adapter8.setOnItemClick { view, i ->
            launch(
                TzListActivity::class.java,
                "bt" to list8[i].tag_name, "tag_id" to list8[i].id,
                "city_code" to App.getInstance().myCode, "province_code" to ""
            )
        }
        tvName = head70.findViewById(R.id.tvName)
        val rvList = head70.findViewById<RecyclerView>(R.id.rvList)
        rvList4 = head70.findViewById(R.id.rvList4)
        rvList44 = head70.findViewById(R.id.rvList44)
        val manager2 = LinearLayoutManager(this)
        // adapter3 and adapter33 share list4; only the RecyclerView matching the media count is
        // shown.
        adapter2 = JbAdapter(list2)
        adapter3 = ImageAdapter2(list4)
        adapter33 = ImageAdapter2(list4)
        // Avatar opens the author's home only for posts that are not anonymous.
        ivAvatar?.setOnClickListener {
            if (hiddenswitch==0) launch(MyHomeActivity::class.java, "ids" to user_id.toString())
        }
        manager2.orientation = LinearLayoutManager.HORIZONTAL
        rvList4?.layoutManager = GridLayoutManager(this, 3)
        rvList44?.layoutManager = GridLayoutManager(this, 2)
        rvList.layoutManager = manager2
        rvList.adapter = adapter2
        rvList4?.adapter = adapter3
        rvList44?.adapter = adapter33
        // Settings choice 3 asks for confirmation before deleting, and 4 and 5 send requests; all
        // use share_id, the id of the shown post.
        ivMore?.clickWithTrigger {
            val xPopup = XPopup.Builder(this)
            val moreDialog = SettingDialog(this) { i ->
                when (i) {
                    3 -> {
                        XPopup.Builder(this@SquareDetailActivity3).asConfirm("确认删除该评论？", "该评论删除后将不可恢复", OnConfirmListener {
                            vm.getData12("article_id" to share_id)
                        }).show()
                    }
                    4 -> {
                        vm.getData9("detail_id" to share_id)
                    }
                    5 -> {
                        vm.getData10("detail_id" to share_id)
                    }
                }
            }
            xPopup.asCustom(moreDialog).show()
        }
        // An image opens the viewer with every url in list4 at the tapped position; any other type
        // plays the tapped url as video.
        adapter3?.setOnItemClick { view, i ->
            if (list4[i].type == 1) {
                var listString = ArrayList<String>()
                list4.forEach {
                    listString.add(it.url)
                }
                launch(LookBigImgActivity::class.java, "imgBeen" to listString, "position" to i)
            } else {
                launch(VideoPlayActivity::class.java, "url" to list4[i].url)

            }
        }
        adapter33?.setOnItemClick { view, i ->
            if (list4[i].type == 1) {
                var listString = ArrayList<String>()
                list4.forEach {
                    listString.add(it.url)
                }
                launch(LookBigImgActivity::class.java, "imgBeen" to listString, "position" to i)
            } else {
                launch(VideoPlayActivity::class.java, "url" to list4[i].url)

            }
        }
        // Single media uses the type and url saved by the detail observer.
        ivImage9?.clickWithTrigger {
            if (type9 == 1) {
                var listString = ArrayList<String>()
                listString.add(url99)
                launch(LookBigImgActivity::class.java, "imgBeen" to listString, "position" to 0)
            } else {
                launch(VideoPlayActivity::class.java, "url" to url99)
            }
        }
        // Opens a chat with user_emchat_name, which stays empty until the detail has loaded.
        isFollow?.setOnClickListener {
            ChatActivity.actionStart(this@SquareDetailActivity3, user_emchat_name, 1)
        }
        return head70
    }

    /**
     * Url of the single media item shown in the large view.
     */
    var url99 = ""

    var type9 = 0
    var user_emchat_name = ""

    /**
     * Star, moon and sun markers for the author, rendered by adapter2.
     */
    var list2: ArrayList<String> = arrayListOf()
    lateinit var adapter8: TagAdapter
    var list8: ArrayList<DetailBean.tagsArr> = arrayListOf()


    var list4: ArrayList<ImageBean> = arrayListOf()

    /**
     * Current comment page, starting at 1.
     */
    var p = 1

    /**
     * Comment, share and like counts, like state and follow state for ShujuBean.
     */
    var pl_num: Int = 0
    var zf_num: Int = 0
    var dz_num: Int = 0
    var dz_state: Int = 0
    var gz_state: Int = 0
    /**
     * LiveEventBus channel key read from the "live" extra.
     */
    var live = ""
    /**
     * Id of the post shown, used for sharing and the settings actions.
     */
    var share_id = ""
    var nickname9 = ""
    var headImage = ""
    var content9 = ""


    /**
     * Dark status bar icons over the color R.color.tm.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.tm)
                .init()

    }

    /**
     * Id of the forwarded post, opened by the forward block.
     */
    var share_id2 = " 0"
    /**
     * Like count of the post, changed locally by the like toggle.
     */
    var comment_num2 = 0
    /**
     * Like state of the post: 0 not liked, 1 liked.
     */
    var is_like2 = 0

    /**
     * Runs after loadAD succeeds; the ad is shown only if it is still valid, otherwise a toast is
     * shown.
     */
    override fun onADLoad() {
        runOnUIThread {
            if (this.rewardVideoAD.isValid()) {
                rewardVideoAD.showAD()
            } else {
                toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
            }
        }

    }

    override fun onVideoCached() {
    }

    override fun onADShow() {
    }

    override fun onADExpose() {
    }

    override fun onADClick() {
    }

    /**
     * Sends the reward's transId, the recipient from Kgg and the post id; a null map gives the
     * text "null" as transid.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        runOnUiThread {
            transid = map?.get("transId").toString()
            vm.getData11(
                "to_user_id" to to_user_id,
                "transid" to transid,
                "article_id" to article_id
            )

        }

    }

    /**
     * Assigned in myAd; onADLoad reads it, so it is usable only after myAd has run.
     */
    lateinit var rewardVideoAD: RewardVideoAD
    var transid = ""
    var to_user_id =""
    /**
     * Each call creates a new ad with this activity as listener and starts loading it.
     */
    private fun myAd() {
        rewardVideoAD = RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this)
        rewardVideoAD.loadAD()
    }

    override fun onADClose() {
    }

    override fun onVideoComplete() {
    }

    override fun onError(error: AdError?) {
    }


}
