/*
 * Shows a paged list of posts filtered by tag and region, where the user can open, follow, like,
 * reward, share, report or manage each post. initData reads the intent extras, wires the
 * Follow8Adapter click handlers and the refresh and load-more listeners, then requests the first
 * page; startObserve applies each view-model result to the list. The page counter p and the list
 * are shared by requests and observers: page 1 replaces the list, later pages append to it, and a
 * failed later page rolls p back. Each row action stores the tapped row in num9 and its id in ids,
 * and the action's success handler calls getData12 with that post's id to refresh its counts and
 * its author's follow state. A rewarded video ad, started by Kgg, sends the ad's transaction id
 * through getData0 once the reward callback fires.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.databinding.ActivityTzListBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.adapter.Follow8Adapter
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import selrevio.mybaseproject.net.OssBack

/**
 * Implements RewardVideoADListener so this activity receives the load, show, reward and error
 * callbacks of the ad created in myAd.
 */
class TzListActivity : BaseActivity<TzListViewModel, ActivityTzListBinding>(),
    RewardVideoADListener {

    var adapter: Follow8Adapter? = null
    /**
     * The adapter is built on this same list instance, so changing it and then calling a notify
     * method updates the rows.
     */
    var list = arrayListOf<HomeBean2>()
    /**
     * Page number, starting at 1; reset to 1 on refresh and after the settings actions, raised on
     * load-more, and lowered again when a later page fails.
     */
    var p = 1
    var tag_type: Int = 0
    /**
     * Id of the last post whose child view was tapped, kept as text; like, reward, report and
     * image-comment requests send it as article_id.
     */
    var ids = "0"
    /**
     * Value taken from the getData7 result and passed to RewardDialog; it stays "0" until that
     * request succeeds.
     */
    var price = "0"
    var ids9: Int = 0
    /**
     * List index of the last post opened or tapped; observers read list[num9], so the value only
     * points at that post while the list still holds the same rows.
     */
    var num9: Int = 0
    val imageList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Reward options from getData6, passed to RewardDialog; empty until that request succeeds.
     */
    var dsBean: ArrayList<DsBean> = arrayListOf()
    var province_code = ""
    var city_code = ""
    var index = 0
    /**
     * Recipient, article and transaction id for the rewarded ad; Kgg sets the first two, and
     * onReward sets transid and sends all three.
     */
    var to_user_id = ""
    var article_id = ""
    var transid = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared here because initData sets the real title from the "bt" extra.
        binding.titleBar.tvTitle.text = ""
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    /**
     * Order matters: price and reward options are requested before the first page, and the adapter
     * handlers must be in place before any rows arrive.
     */
    override fun initData() {
        vm.getData7()
        // When the extra is absent, toString() on null gives the text "null", and that text
        // becomes the title; the city and province codes below are read the same way.
        val bt = intent.getStringExtra("bt").toString()
        binding.titleBar.tvTitle.text = bt
        tag_type = intent.getIntExtra("tag_id", 0)
        city_code = intent.getStringExtra("city_code").toString()
        province_code = intent.getStringExtra("province_code").toString()
        adapter = Follow8Adapter(list)
        binding.rv.layoutManager =
            LinearLayoutManager(this)
        // A row tap opens the post detail and records the row, so a later "ts" event refreshes
        // this same post.
        adapter?.setOnItemClick { view, position ->
            val intent = Intent(
                this,
                SquareDetailActivity::class.java
            )
            intent.putExtra("article_id", list[position].id.toString())
            intent.putExtra("live", "ts")
            startActivity(intent)
            ids9 = list[position].id
            num9 = position
        }
        binding.rv.adapter = adapter
        adapter?.setEmptyView(R.layout.no_data)
        // Only views registered here trigger setOnItemChildClickListener below.
        adapter?.addChildClickViewIds(
            R.id.isFollow,
            R.id.likeNum,
            R.id.tvAvatar,
            R.id.viewNum,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting
        )
        // The position and id are stored before the dispatch because the success observers read
        // num9 and ids later, not the values captured here.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = list[position]
            index = position
            num9 = position
            ids = item.id.toString()
            when (view.id) {
                // Follow toggle; its success handler refreshes the post through getData12.
                R.id.isFollow -> vm.getData5("be_user_id" to item.user_id)
                R.id.ivSetting -> {
                    // Settings dialog: choice 0 sends getData9 with the post id, and any other
                    // choice sends getData10 with article_id "0"; both success handlers reload
                    // page 1.
                    XPopup.Builder(this).asCustom(
                        SettingDialog(this) {
                            if (it == 0) {
                                vm.getData9("be_user_id" to item.user_id, "article_id" to item.id)
                            } else {
                                vm.getData10("be_user_id" to item.user_id, "article_id" to "0")
                            }
                        }
                    ).show()

                }

                R.id.shareNum -> {
                    XPopup.Builder(this).asCustom(
                        ShareDialog(
                            this,
                            item.share_id,
                            item.shareswitch
                        ) {
                            // Choice 4 opens the report screen and choice 5 opens the repost
                            // editor; other choices are not handled here.
                            when (it) {
                                4 -> {
                                    val context: Context = this
                                    val reportIntent = Intent(context, ReportActivity::class.java).fillIntentArguments(
                                        "to_user_id" to item.user_id.toString(),
                                        "article_id" to ids.toString()
                                    )
                                    if (context !is AppCompatActivity) {
                                        reportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    context.startActivity(reportIntent)
                                }
                                5 -> {
                                    // Only original posts can be reposted
                                    if (item.share_id <= 0) {
                                        // Preview image for the repost: with img_type 1, images
                                        // holds a comma-separated list and its first entry is
                                        // used, so "a.jpg,b.jpg" gives "a.jpg"; otherwise the
                                        // whole string is used, and a blank value leaves the URL
                                        // empty.
                                        var url = ""
                                        val picture = item.images
                                        if (!picture.isNullOrBlank()) {
                                            if (item.img_type == 1) {
                                                val split = picture.split(",")
                                                url = split[0]
                                            } else {
                                                url = picture
                                            }
                                        }
                                        val context: Context = this
                                        // The repost is created with ids 0 and takes the source
                                        // post's id as share_id.
                                        val postIntent = Intent(context, PostActivity2::class.java).fillIntentArguments(
                                            "ids" to 0,
                                            "share_id" to item.id.toString(),
                                            "nickname" to item.nickname,
                                            "headImage" to url,
                                            "content" to item.content
                                        )
                                        if (context !is AppCompatActivity) {
                                            postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        context.startActivity(postIntent)
                                    }
                                }
                            }
                        }
                    ).show()

                }
                // Like toggle for the tapped post; success triggers a getData12 refresh of that
                // row.
                R.id.likeNum -> vm.getData2("article_id" to ids, "to_user_id" to item.user_id)
                // The avatar tap opens the author's home screen using the author's user_id.
                R.id.tvAvatar -> {
                    val status = list[position].hiddenswitch
                    val context: Context = this
                    val homeIntent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                        "ids" to list[position].user_id.toString(),
                        "live" to "ts"
                    )
                    if (context !is AppCompatActivity) {
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(homeIntent)
                }
                R.id.tvDs -> {
                    // The dialog reports "-1" for one reward type, which is sent through getData41
                    // with a fixed num of 100; any other amount goes through getData4. Both
                    // success handlers refresh the post and the price.
                    XPopup.Builder(this).asCustom(RewardDialog(this, dsBean, price) { amoun, msg ->
                        if (amoun == "-1") {
                            vm.getData41(
                                "to_user_id" to item.user_id,
                                "num" to 100,
                                "article_id" to ids,
                                "remark" to msg
                            )
                        } else {
                            vm.getData4(
                                "article_id" to ids,
                                "amount" to amoun,
                                "remark" to msg,
                                "to_user_id" to item.user_id.toString()
                            )
                        }
                    }).show()
                }

                // Same as a row tap, but also passes ispl=1 to the detail screen.
                R.id.viewNum -> {
                    val intent = Intent(
                        this,
                        SquareDetailActivity::class.java
                    )
                    intent.putExtra("article_id", list[position].id.toString())
                    intent.putExtra("live", "ts")
                    intent.putExtra("ispl",1)
                    startActivity(intent)
                    ids9 = list[position].id
                    num9 = position
                }
            }
        }
        // Refresh restarts from page 1; finishRefresh(2000) ends the indicator after a delay
        // whether or not the response has arrived, and load-more is turned back on for the new
        // first page.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With fewer than 10 items loaded, load-more is turned off and no request is sent;
            // with 25 items, p goes from its current value to the next page.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }

        // Reward options are loaded without a loading indicator, then the first page is requested.
        vm.getData6()
        p = 1
        getNet()

    }

    /**
     * Sends the current page, tag, region codes and the location held by App.instance; each call
     * replaces or extends the list depending on p when the result arrives.
     */
    private fun getNet() {
        vm.getData(
            "page" to p,
            "tag_id" to tag_type,
            "city_code" to city_code,
            "lat" to App.instance.myLat,
            "lng" to App.instance.myLng,
            "province_code" to province_code
        )
    }


    override fun startObserve() {
        vm.getData7.observeState(this) {
            onLoading = {
                showLoading()
            }
            // A null result leaves the previous price unchanged.
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    price = it.money
                }

            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

        }

        vm.getData10.observeState(this){
            onLoading = {
                showLoading()
            }
            // Setting actions can change which posts are shown, so the list is reloaded from page
            // 1.
            onSuccess = {
                dismissLoading()
                p=1
                getNet()

                toast("操作成功")
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

        }

        vm.getData9.observeState(this){
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                p=1
                getNet()

                toast("操作成功")
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

        }
        // Result of the rewarded-ad request sent from onReward; on success it only closes the
        // loading indicator.
        vm.getData0.observeState(this){
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

        }

        // No loading indicator for this background request, and errors are shown only as a toast.
        vm.getData6.observeState(this) {
            onLoading = {}
            onSuccess = {
                it?.let {
                    dsBean = it
                }
            }
            onError = { code, msg ->
                toast(msg)
            }
        }
        vm.getData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {

                    // Page 1 replaces the list and later pages append to it.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    // Load-more stays on only when a page returns at least 10 items; a page of 7
                    // turns it off.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                    adapter?.notifyDataSetChanged()
                }

            }
            onError = { code, msg ->
                dismissLoading()
                if (p > 1) p--
                toast(msg)
            }
        }
        vm.getData2.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }
        // getData12 has a second observer registered below, so each result runs both blocks. This
        // one first copies the follow state to every post by the same author, then copies the
        // counts into list[num9].
        vm.getData12.observeState(this) {

            onLoading = {}
            onSuccess = {
                dismissLoading()
                if (it != null) {

                    // Sync the follow state of every post by the same author
                    for (index in list.indices) {
                        if (list[index].user_id == list[num9].user_id) {
                            list[index].is_follow = it.is_follow
                            adapter?.notifyItemChanged(index + 1)
                        }
                    }

                    list[num9].is_follow = it.is_follow
                    list[num9].is_like = it.is_like
                    list[num9].like_num = it.like_num
                    list[num9].reward_num = it.reward_num
                    list[num9].share_num = it.share_num
                    list[num9].comments_num = it.comment_num.toString()
                    adapter?.notifyItemChanged(num9 + 1)
                }
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }
        // Success of the image comment posted from scImage; the post is refreshed so its comment
        // count updates.
        vm.getData3.observeState(this) {

            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                toast("评论成功")
            }
            onError = { code, msg ->
                dismissLoading()

                toast(msg)
            }

        }

        // The balance-based and amount-based rewards both refresh the post and reload the price
        // after success.
        vm.getData41.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                vm.getData7()
                toast("打赏成功")

            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                vm.getData7()
                toast("打赏成功")
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        // After a follow toggle, refreshing the post also updates the follow state of the author's
        // other posts in the getData12 observers.
        vm.getData5.observeState(this) {

            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }
        // Same update as the observer above, except that the tapped row is notified at num9 rather
        // than num9 + 1.
        vm.getData12.observeState(this) {
            onLoading = {
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {

                    for (index in list.indices) {
                        if (list[index].user_id == list[num9].user_id) {
                            list[index].is_follow = it.is_follow
                            adapter?.notifyItemChanged(index + 1)
                        }
                    }

                    list[num9].is_follow = it.is_follow
                    list[num9].is_like = it.is_like
                    list[num9].like_num = it.like_num
                    list[num9].reward_num = it.reward_num
                    list[num9].share_num = it.share_num
                    list[num9].comments_num = it.comment_num.toString()
                    adapter?.notifyItemChanged(num9)
                }
            }
            onError = { code, msg ->
                dismissLoading()

                toast(msg)
            }
        }


        // Each "ts" event with a ShujuBean, received while this screen is active, refreshes the
        // post last opened or tapped.
        LiveEventBus.get("ts", ShujuBean::class.java).observe(this, Observer {
            vm.getData12("id" to list[num9].id)
        })
    }

    /**
     * The ad is shown only if it is still valid when it finishes loading; otherwise a toast asks
     * for a new request.
     */
    override fun onADLoad() {
        runOnUIThread {
            if (rewardVideoAD.isValid) {
                rewardVideoAD.showAD()
            } else {
                toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
            }
        }
    }

    override fun onADShow() {}

    override fun onADExpose() {

    }

    /**
     * The "transId" entry is turned into text, so a missing entry is sent as "null"; the request
     * pairs it with the recipient and article stored by Kgg.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        runOnUiThread {
            transid = map?.get("transId").toString()
            vm.getData0(
                "to_user_id" to to_user_id,
                "transid" to transid,
                "article_id" to article_id
            )
        }
    }

    override fun onADClick() {

    }

    override fun onVideoComplete() {

    }

    override fun onADClose() {

    }

    override fun onVideoCached() {}

    override fun onError(error: AdError?) {


    }


    /**
     * Assigned only in myAd; onADLoad reads it, which works because that callback follows loadAD.
     */
    lateinit var rewardVideoAD: RewardVideoAD

    /**
     * Creates a new ad each time, with this activity as its listener, and starts loading it;
     * showing it happens later in onADLoad.
     */
    private fun myAd() {
        rewardVideoAD = RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this)
        rewardVideoAD.loadAD()
    }


    /**
     * Stores the recipient and article for the later reward request, then starts the ad; the rest
     * of the flow runs through the ad callbacks.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        to_user_id = to_user_id2
        article_id = ids
        myAd()
    }
    /**
     * Same navigation as a row tap, for a position given by the caller, and it also records the
     * row for later refreshes.
     */
    fun tz(layoutPosition: Int) {
        val intent = Intent(
            this,
            SquareDetailActivity::class.java
        )
        intent.putExtra("article_id", list[layoutPosition].id.toString())
        intent.putExtra("live", "ts")
        startActivity(intent)
        ids9 = list[layoutPosition].id
        num9 = layoutPosition


    }
    /**
     * Uploads the local file through CosUtils; on success it posts, on the UI thread, a top-level
     * comment (parent_id 0) on post ids with the returned URL, sending type as to_user_id.
     */
    private fun scImage(path: String, type: Int) {
        CosUtils.newInstance(this@TzListActivity).putObjectMethod(path, object :
            OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3(
                        "article_id" to ids.toString(),
                        "images" to url,
                        "parent_id" to 0,
                        "to_user_id" to type
                    )
                }
            }
        })
    }


}
