/*
 * Runs a search screen that lists posts in a paged RecyclerView, filtered by keyword, by tag and
 * city from the intent extras, and by App's stored coordinates. A non-blank query resets p to 1
 * and calls getNet, and the getData observer in startObserve then replaces or extends list. Row
 * actions store the tapped position in num9 before sending a request; a like, follow, comment or
 * tip success then asks getData12 for that post, whose observer writes fresh counters into
 * list[num9], so num9 must still name that row when the reply arrives. Kgg and the ad callbacks
 * save a recipient and article first, then send getData0 with the ad's transaction id once the
 * reward fires.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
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
import com.project.nduyuanyuzhou.ui.square.adapter.Follow88Adapter
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import selrevio.mybaseproject.net.OssBack

class TzListActivity2 : BaseActivity<TzListViewModel2, ActivityTzListBinding>(),
    RewardVideoADListener {
    /**
     * Created in initData over the same list instance, so mutating list and calling notify is what
     * redraws rows.
     */
    var adapter: Follow88Adapter? = null
    /**
     * Id of the post last opened in the detail screen; onRestart1 compares its toInt argument
     * against this value before patching the row.
     */
    var ids9 = 0
    var index = 0 //点赞 评论 赠送打赏列表的某项的下标
    /**
     * Row position read by every per-row refresh; set by item clicks, child clicks, the viewNum
     * branch and tz.
     */
    var num9 = 0
    /**
     * Assigned only in loadRewardVideo, right before loadAD, so ad callbacks such as onADLoad find
     * it set.
     */
    lateinit var rewardVideoAD: RewardVideoAD

    /**
     * Read from the tag_id extra, default 0, and sent unchanged as tag_id on every list request.
     */
    var tag_type = 0
    var list = ArrayList<HomeBean2>()
    /**
     * Page number starting at 1; page 1 clears list on success, higher pages append, and a failed
     * request steps it back.
     */
    var p = 1
    /**
     * Id of the last child-clicked post as text, sent as article_id by like, tip, comment, report
     * and repost.
     */
    var ids = "0"
    /**
     * Filled from money when getData7 succeeds and passed to RewardDialog.
     */
    var price = "0" // 打赏余额
    val imageList = ArrayList<LocalMedia>()
    /**
     * Tip options from getData6, handed unchanged to RewardDialog.
     */
    var dsBean = ArrayList<DsBean>()
    var keywords = ""
    var city_code = ""
    /**
     * This field and article_id are set by Kgg and transid by onReward; all three are read
     * together by the getData0 call.
     */
    var to_user_id = ""
    var article_id = ""
    var transid = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "搜索"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    /**
     * Hops to the UI thread and shows the ad only while it is still valid; otherwise the toast
     * asks for a new request.
     */
    override fun onADLoad() {
        runOnUIThread {
            if (rewardVideoAD.isValid) {
                rewardVideoAD.showAD()
            } else {
                toast("激励视频广告已过期，请再次请求广告后进行广告展示！");
            }
        }
    }

    /**
     * Uploads the file at p1 with CosUtils and, in onSuccess only, posts a top-level comment
     * (parent_id 0) on post ids with the returned path as images.
     */
    private fun scImage(p1: String, user_id: Int) {
        CosUtils.newInstance(this).putObjectMethod(p1, object : OssBack {
            override fun onSuccess(path: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3(
                        "article_id" to ids.toString(),
                        "images" to path,
                        "parent_id" to 0,
                        "to_user_id" to user_id,
                    )
                }
            }
        })
    }

    /**
     * Builds a new ad each time with this activity as its listener; once loaded, onADLoad shows it
     * and onReward claims the reward.
     */
    private fun loadRewardVideo() {
        val adUnitId = "YOUR_REWARD_VIDEO_POS_ID" // 广告位ID
        rewardVideoAD = RewardVideoAD(this, adUnitId, this)
        rewardVideoAD.loadAD()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    /**
     * Fetches the balance and tip options, then wires search, list clicks and refresh; list data
     * arrives through the observers in startObserve.
     */
    override fun initData() {
        vm.getData7()
        // Returns true for every editor action, so the event is consumed even when the query is
        // blank and only the toast is shown.
        binding.etSeach.setOnEditorActionListener { p0, p1, p2 ->
            val content = binding.etSeach.text.toString()
            if (content.isBlank()) {
                toast("搜索内容不能为空")
            } else {
                keywords = content
                p = 1
                getNet()
            }
            true
        }
        tag_type = intent.getIntExtra("tag_id", 0)
        // If the extra is missing, toString on null yields the text "null", and that text is what
        // getNet sends as city_code.
        city_code = intent.getStringExtra("city_code").toString()
        adapter = Follow88Adapter(list)
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Opens the detail screen with live set to ts2 and records the post id and row, so later
        // refreshes target this row.
        adapter?.setOnItemClick { _, position: Int ->
            val intent = Intent(this, SquareDetailActivity::class.java)
            intent.putExtra("article_id", list[position].id.toString())
            intent.putExtra("live", "ts2")
            startActivity(intent)
            ids9 = list[position].id
            num9 = position
        }
        binding.rv.adapter = adapter
        adapter?.setEmptyView(R.layout.no_data)
        // Only these child views reach the child click listener below.
        adapter?.addChildClickViewIds(
            R.id.isFollow, R.id.likeNum, R.id.tvAvatar,
            R.id.tvDs, R.id.viewNum,
            R.id.shareNum, R.id.ivSetting
        )
        // Stores the row position and post id first, so whichever request follows and the
        // getData12 refresh both point at this row.
        adapter?.setOnItemChildClickListener { adapter, v, position ->
            val bean = list[position]
            index = position
            ids = bean.id.toString()
            num9 = position
            when (v.id) {
                R.id.isFollow -> {
                    vm.getData5("be_user_id" to bean.user_id)
                }

                R.id.ivSetting -> {
                    XPopup.Builder(this)
                        .asCustom(SettingDialog(this) {
                            if (it == 0) {
                                vm.getData9(
                                    "be_user_id" to bean.user_id,
                                    "article_id" to bean.id
                                )
                            } else {
                                vm.getData10(
                                    "be_user_id" to bean.user_id,
                                    "article_id" to "0"
                                )
                            }
                        }).show()
                }

                R.id.likeNum -> {
                    vm.getData2("article_id" to ids, "to_user_id" to bean.user_id)
                }

                R.id.shareNum -> {
                    XPopup.Builder(this)
                        .asCustom(ShareDialog(
                            this,
                            bean.share_id,
                            bean.shareswitch
                        ) {
                            // Choice 4 opens the report screen; choice 5 opens PostActivity2 to
                            // repost; other choices do nothing here.
                            if (it == 4) {
                                val context: Context = this
                                val intent = Intent(context, ReportActivity::class.java).fillIntentArguments(
                                    "to_user_id" to bean.user_id.toString(),
                                    "article_id" to ids.toString()
                                )
                                if (context !is AppCompatActivity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            } else {
                                if (it == 5) {
                                    // A post with share_id above 0 is not reposted from here; the
                                    // dialog callback just returns.
                                    if (bean.share_id > 0)
                                        return@ShareDialog
                                    var images = ""
                                    // Picks one cover image: blank gives "", img_type 1 holds a
                                    // comma list whose first entry is taken, e.g. "a.jpg,b.jpg"
                                    // gives "a.jpg"; any other type uses the whole string.
                                    if (bean.images.isNullOrBlank()) {
                                        images = ""
                                    } else {
                                        if (bean.img_type == 1) {// 展示多张图片
                                            val image = bean.images.split(",")
                                            images = image[0]
                                        } else {
                                            images = bean.images
                                        }
                                    }

                                    val context: Context = this
                                    val intent = Intent(context, PostActivity2::class.java).fillIntentArguments(
                                        "ids" to 0,
                                        "share_id" to bean.id.toString(),
                                        "nickname" to bean.nickname,
                                        "headImage" to images,
                                        "content" to bean.content
                                    )
                                    if (context !is AppCompatActivity) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    context.startActivity(intent)
                                }
                            }
                        }).show()
                }

                R.id.tvAvatar -> {
                    // The author's home page opens only when hiddenswitch is 0; otherwise the tap
                    // does nothing.
                    if (list[index].hiddenswitch == 0) {
                        val context: Context = this
                        val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                            "ids" to list[index].user_id.toString(),
                            "live" to "ts"
                        )
                        if (context !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }

                R.id.tvDs -> {
                    // The dialog returns an amount and a remark; amount "-1" sends getData41 with
                    // a fixed num of 100, any other value is sent as amount to getData4.
                    XPopup.Builder(this).asCustom(RewardDialog(this, dsBean, price) { s1: String, s2: String ->
                        if (s1 == "-1")
                            vm.getData41(
                                "to_user_id" to bean.user_id,
                                "num" to 100,
                                "article_id" to ids,
                                "remark" to s2
                            )
                        else
                            vm.getData4(
                                "article_id" to ids,
                                "amount" to s1, "remark" to s2, "to_user_id" to bean.user_id.toString()
                            )
                    }).show()
                }

                // Same as a plain row tap, plus ispl 1.
                R.id.viewNum -> {
                    val intent = Intent(this, SquareDetailActivity::class.java)
                    intent.putExtra("article_id", list[index].id.toString())
                    intent.putExtra("live", "ts2")
                    intent.putExtra("ispl", 1)
                    startActivity(intent)
                    ids9 = list[index].id
                    num9 = index
                }


            }
        }

        // Reloads from page 1 and re-enables load-more; finishRefresh(2000) ends the indicator
        // after a delay without waiting for the reply.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.apply {
                setEnableLoadMore(true)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // A list under 10 items means the first page was short, so no more pages exist; e.g. 7
            // items disables load-more and p stays 1.
            if (list.size < 10)
                binding.refreshLayout.setEnableLoadMore(false)
            else {
                p++
                getNet()
            }

            binding.refreshLayout.finishLoadMore(2000)
        }

        vm.getData6()
    }

    /**
     * Sends the current page, tag, city, keywords and App's stored latitude and longitude; the
     * reply arrives in the getData observer.
     */
    private fun getNet() {
        vm.getData(
            "page" to p,
            "tag_id" to tag_type,
            "city_code" to city_code,
            "keywords" to keywords,
            "lat" to App.instance.myLat,
            "lng" to App.instance.myLng
        )
    }

    // Routes each request state to the matching callback of the builder
    private fun <T> LiveData<StateData<T>>.observeResult(
        owner: LifecycleOwner,
        init: ResultBuilder<T>.() -> Unit
    ) {
        // The builder is filled once; each emitted state calls the matching callback, and other
        // StateData subtypes are ignored.
        val result = ResultBuilder<T>().apply(init)
        observe(owner, Observer { state ->
            if (state is StateData.Loading) {
                result.onLoading()
            } else if (state is StateData.Success) {
                result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                result.onError(state.code, state.msg)
            }
        })
    }

    override fun startObserve() {
        vm.getData7.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    price = it.money
                }
            }
        }

        vm.getData10.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                toast("操作成功")
            }
        }

        vm.getData9.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                toast("操作成功")
            }
        }

        // Reward claim result after the ad; success only hides the loading view.
        vm.getData0.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
            }
        }

        // Loads silently with no loading view, since it only fills the tip options.
        vm.getData6.observeResult(this) {
            onLoading = { }
            onError = { _, msg -> toast(msg) }
            onSuccess = {
                it?.let {
                    dsBean = it
                }
            }
        }

        vm.getData.observeResult(this) {
            onLoading = { showLoading() }
            // Stepping p back lets the next load-more retry the same page: a failed page 3 leaves
            // p at 2.
            onError = { _, msg ->
                dismissLoading()
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // Page 1 replaces list, later pages append; load-more stays on only when a
                    // full page of at least 10 items arrived, matching the size check in the
                    // load-more listener.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        vm.getData3.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                toast("评论成功")
            }
        }

        vm.getData4.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // Also re-fetches the balance so the next RewardDialog shows the updated price.
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                vm.getData7()
                toast("打赏成功")
            }
        }

        vm.getData41.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                vm.getData7()
                toast("打赏成功")
            }
        }

        vm.getData2.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
        }

        vm.getData5.observeResult(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
        }

        // No loading view is shown because this is a background refresh of one row.
        vm.getData12.observeResult(this) {
            onLoading = { }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let { fjbean ->
                    for ((i, item) in list.withIndex()) {
                        if (item.user_id == list[num9].user_id) {
                            item.is_follow = fjbean.is_follow
                            adapter?.notifyItemChanged(i)
                        }
                    }
                    list[num9].is_follow = fjbean.is_follow
                    list[num9].is_like = fjbean.is_like
                    list[num9].reward_num = fjbean.reward_num
                    list[num9].like_num = fjbean.like_num
                    list[num9].share_num = fjbean.share_num
                    // comment_num is converted because comments_num holds text.
                    list[num9].comments_num = fjbean.comment_num.toString()
                    adapter?.notifyItemChanged(num9)
                }
            }
        }

        // Any ShujuBean posted on the ts2 channel refreshes row num9; the payload itself is not
        // read.
        LiveEventBus.get("ts2", ShujuBean::class.java).observe(this)
        {
            vm.getData12("id" to list[num9].id)
        }
    }

    /**
     * With toInt -1 only the follow state of every row by the author of row num9 changes;
     * otherwise the counters are written only when toInt equals ids9, e.g. toInt 42 with ids9 42
     * patches list[num9].
     */
    private fun onRestart1(
        zfNum: Int,
        plNum: Int,
        dzState: Int,
        dzNum: Int,
        toInt: Int,
        gzState: Int
    ) {
        if (toInt == -1) {
            for (item in list) {
                if (item.user_id == list[num9].user_id) {
                    item.is_follow = gzState
                }
            }
            adapter?.notifyDataSetChanged()
        } else {
            if (toInt == ids9) {
                list[num9].is_follow = gzState
                list[num9].is_like = dzState
                list[num9].like_num = dzNum
                list[num9].share_num = zfNum
                list[num9].comments_num = plNum.toString()
                for (item in list) {
                    if (item.user_id == list[num9].user_id) {
                        item.is_follow = gzState
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Saves the recipient and article before loading the ad, since onReward reads them later.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        to_user_id = to_user_id2
        article_id = ids
        loadRewardVideo()
    }

    /**
     * map?.get gives null when map is null, and toString turns that into the text "null", which is
     * then sent as transid.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        runOnUiThread {
            transid = map?.get("transId").toString()
            // 激励视频播放完成，发放奖励
            vm.getData0("to_user_id" to to_user_id, "transid" to transid, "article_id" to article_id)
        }
    }

    override fun onADExpose() {
        // 广告曝光回调，开发者可在此处实现广告曝光后的处理
    }

    override fun onADClose() {
        // 广告关闭回调，开发者可在此处实现广告关闭后的处理
    }

    override fun onADClick() {
        // 广告点击回调，开发者可在此处实现广告点击后的处理
    }

    override fun onVideoCached() {
        // 视频素材缓存成功，可在此回调后进行广告展示
    }

    override fun onVideoComplete() {
        // 视频播放结束回调，开发者可在此处实现视频播放结束后的处理
    }

    /**
     * A load failure shows nothing to the user, so a tap on the reward action can end silently.
     */
    override fun onError(p0: AdError?) {
        // 广告加载失败
    }

    override fun onADShow() {

    }

    /**
     * Same as a row tap but with live set to ts, and it records the id and row for later
     * refreshes.
     */
    fun tz(layoutPosition: Int) {
        val intent = Intent(this, SquareDetailActivity::class.java)
        intent.putExtra("article_id", list[layoutPosition].id.toString())
        intent.putExtra("live", "ts")
        startActivity(intent)
        ids9 = list[layoutPosition].id
        num9 = layoutPosition
    }
}
