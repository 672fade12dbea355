/*
 * initView builds the four-page pager and wires every click, initData fires the ViewModel
 * requests, and startObserve turns their LiveData results into screen state and dialogs. Several
 * fields hold state that different paths share: money and dsBean are filled by observers and read
 * by dialogs, lat and lng go from locate to the shake request, and the reward fields set in Kgg
 * are read back in onReward. A reward flows from Kgg to loadAD, then onADLoad, onReward and
 * getData11, and its observer shows the amount and reloads the balance through getNet. Events
 * posted on LiveEventBus let other screens switch tabs, refresh a post or show and hide the shake
 * button.
 */
package com.project.nduyuanyuzhou.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.utils.toast
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.UpdataBean
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.AdBean
import com.project.nduyuanyuzhou.bean.BellInfoData
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.bean.RedBeanX
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.bean.TsBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.config.Config
import com.project.nduyuanyuzhou.databinding.ActivityMainBinding
import com.project.nduyuanyuzhou.ui.dialog.ConfirmDialog
import com.project.nduyuanyuzhou.ui.dialog.GgDialog
import com.project.nduyuanyuzhou.ui.dialog.Hb2Dialog
import com.project.nduyuanyuzhou.ui.dialog.Hb3Dialog
import com.project.nduyuanyuzhou.ui.dialog.HyDialog
import com.project.nduyuanyuzhou.ui.dialog.ReceiverGoldDialog
import com.project.nduyuanyuzhou.ui.dialog.UpdataDialog
import com.project.nduyuanyuzhou.ui.dialog.WaitADDialog
import com.project.nduyuanyuzhou.ui.home.NewHomeFragment
import com.project.nduyuanyuzhou.ui.message.CommunicationFragment
import com.project.nduyuanyuzhou.ui.mine.MineFragment
import com.project.nduyuanyuzhou.ui.mine.SignActivity
import com.project.nduyuanyuzhou.ui.mine.gold.FemaleMatchActivity
import com.project.nduyuanyuzhou.ui.mine.gold.MaleMatchActivity
import com.project.nduyuanyuzhou.ui.post.PostActivity
import com.project.nduyuanyuzhou.ui.rock.RockActivity
import com.project.nduyuanyuzhou.ui.square.SquareFragment
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.WorkManagerHelper
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack
import java.io.File

/**
 * The main screen: the home, square, messages and mine tabs, the earn-gold panel with its ads,
 * the chat-now avatars, the floating shake button, and the account-wide data the tabs share
 * (balance, tip amounts, location, unread notices, bell times).
 */
class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(), RewardVideoADListener {

    /**
     * Each page fragment is created once with the activity and kept for its lifetime; setRed,
     * refreshOpenedPost and the tiaoz methods reach into them directly.
     */
    val homeFragment = NewHomeFragment()
    val squareFragment = SquareFragment()
    /**
     * Nullable, yet the pager setup uses mFragment!!, so it must still be set when initView runs.
     */
    var mFragment: CommunicationFragment? = CommunicationFragment()
    val mineFragment = MineFragment()

    /** Tip amounts offered in RewardDialog (Article/get_amount). */
    var dsBean: ArrayList<DsBean> = ArrayList()

    /** Wallet balance (User/mine). */
    var money = ""

    /**
     * Start from the position App already holds, and are replaced once locate gets a fix; the
     * shake request sends whatever values are here at tap time.
     */
    var lat: String = App.instance.lat
    var lng: String = App.instance.lng

    /**
     * Lazy, so binding is read only on first use. The list order matters, because a view's index
     * is the argument handed to vm.chatNow.
     */
    val chatViews: List<View> by lazy {
        binding.run { listOf(chat1Iv, chat2Iv, chat3Iv, chat4Iv, chat5Iv, chat6Iv, chat7Iv, chat8Iv, chat9Iv) }
    }
    var isChatShowing = false

    /**
     * Created in Kgg; onADLoad reads it, so it must only run after Kgg, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardVideoAD: RewardVideoAD
    /**
     * Stored by Kgg and read back in onReward, so they describe the most recent Kgg call.
     */
    private var to_user_id = ""
    private var article_id = ""
    private var remark = ""
    private var rewardType = 0

    /**
     * Sets up tabs, pager and click handlers; the floating views start hidden until events or taps
     * show them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Tab index, title index and pager page index all line up: 0 is home, 1 square, 2
        // messages, 3 mine.
        val tabs = binding.run { listOf(tabOne, tabTwo, tabThree, tabFour) }
        val titles = listOf("首页", "广场", "消息", "我的")
        // A tab with no children in the layout gets a centered TextView holding its title; a tab
        // that already has content keeps it. Tapping tab index moves the pager to page index.
        tabs.forEachIndexed { index, tab ->
            if (tab.childCount == 0) {
                tab.gravity = Gravity.CENTER
                tab.addView(TextView(this).apply { text = titles[index] })
            }
            tab.setOnClickListener { binding.spMain.currentItem = index }
        }
        // The fragment order here must match the tab order above.
        binding.spMain.adapter = CustomFragmentPagerAdapter(
            listOf<Fragment>(homeFragment, squareFragment, mFragment!!, mineFragment), supportFragmentManager
        )
        // With four pages, a limit of 3 keeps every page alive, so the fragments stay created
        // while other tabs are shown.
        binding.spMain.offscreenPageLimit = 3
        binding.spMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only the tab at position is marked selected. Leaving page 1 posts HIDE_ROCK,
                // which the ROCK_EVENT observer uses to hide rockIv.
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
                // The floating shake button belongs to the square's discover page.
                if (position == 1) squareFragment.checkIsShow()
                else LiveEventBus.get<String>(Config.ROCK_EVENT).post(Config.HIDE_ROCK)
            }
        })
        // onPageSelected does not fire for the initial page, so the first tab is selected by hand.
        tabs[0].isSelected = true
        // Hidden at start. rockIv shows only when ROCK_EVENT carries SHOW_ROCK, and the chat
        // avatars only through toggleChatViews.
        chatViews.forEach { it.gone() }
        binding.rockIv.gone()
        binding.llGg.gone()

        binding.tvFb.clickWithTrigger { startActivity(Intent(this, PostActivity::class.java)) }
        binding.signTv.clickWithTrigger { SignActivity.starter(this) }
        binding.goldTv.clickWithTrigger {
            XPopup.Builder(this).asCustom(ReceiverGoldDialog(this, this)).show()
        }
        binding.rockIv.clickWithTrigger {
            // The nearby search result comes back through vm.getData, whose observer opens
            // RockActivity with the list.
            vm.getData(mapOf("latitude" to lat, "longitude" to lng))
        }
        // Launched in lifecycleScope, so the toggle is cancelled if the activity is destroyed.
        binding.chatIv.clickWithTrigger { lifecycleScope.launch { toggleChatViews(this@MainActivity) } }
        // Avatar index 0 to 8 (chat1Iv to chat9Iv) is passed as the chatNow argument; the result
        // opens ChatActivity or shows a toast.
        chatViews.forEachIndexed { index, view -> view.clickWithTrigger { vm.chatNow(index) } }
    }

    /**
     * Starts the initial loads; each result arrives through the observers set up in startObserve.
     */
    override fun initData() {
        vm.getData7()
        vm.getData6()
        vm.getData12()
        vm.getData19()
        vm.getBellTime()
        vm.isMute()
        vm.getReplyWay()
        vm.getDelayAdTime()
        vm.chatNowList()
        // locate runs only from the permission success callback, so without the permission lat and
        // lng keep App's earlier values.
        MyPremission.getPermissions(this, object : PremissionCallBack {
            override fun onSuccess() = locate()
        }, 1)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the unread count on the tabs, refreshed through setRed, stays
        // current after returning from other screens.
        vm.getData90()
    }

    /** One fix of the device position: kept here and in App, and sent to the server. */
    private fun locate() {
        // A new client per call; it is stopped in the first callback, so each call yields at most
        // one fix.
        val client = LocationClient(applicationContext)
        client.locOption = LocationClientOption().apply {
            setOpenGps(true)
            setCoorType("bd09ll")
            setIsNeedAddress(true)
        }
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                client.stop()
                lat = location.latitude.toString()
                lng = location.longitude.toString()
                // Written into App as well, so other screens read the same position.
                App.instance.lat = lat
                App.instance.lng = lng
                // City and province are overwritten only when the fix has them; otherwise the
                // previous values stay and the earlier city goes to the server.
                location.city?.let { App.instance.city_code = it }
                location.province?.let { App.instance.province_code = it }
                vm.getData8("lat" to lat, "lng" to lng, "city" to App.instance.city_code)
            }
        })
        client.start()
    }

    /**
     * Binds bus events and ViewModel results to the screen. Handlers that call showLoading on
     * loading call dismissLoading on both error and success.
     */
    override fun startObserve() {
        LiveEventBus.get("LoginOut", Any::class.java).observe(this) { finish() }
        // Switches to page 2, the messages tab.
        LiveEventBus.get("MainChat", Boolean::class.java).observe(this) { binding.spMain.currentItem = 2 }
        LiveEventBus.get("MainChat2", Boolean::class.java).observe(this) { mFragment?.update() }
        // The id from the event is sent to getData13, whose result is applied through
        // Sx90GroupUpdate.
        LiveEventBus.get("MainChat22", String::class.java).observe(this) { vm.getData13("id" to it) }
        LiveEventBus.get(Config.ROCK_EVENT, String::class.java).observe(this) {
            // Any value other than SHOW_ROCK hides the shake button.
            if (it == Config.SHOW_ROCK) binding.rockIv.visible() else binding.rockIv.gone()
        }
        LiveEventBus.get("main", ShujuBean::class.java).observe(this) { refreshOpenedPost() }

        // The full profile load: it sets the balance, the avatar and the square's profile data.
        // The getData77 observer below only updates the balance and is what getNet triggers.
        vm.getData7.observe(this, ObserveStateObserver1(ResultBuilder<MineBean>().apply {
            onLoading = NoOpAction10
            onError = ShowErrorToast10
            onSuccess = {
                it?.let { bean ->
                    money = bean.money
                    setHead(bean.avatar)
                    squareFragment.setData(bean)
                }
            }
        }))
        vm.getData77.observe(this, ObserveStateObserver2(ResultBuilder<MineBean>().apply {
            onLoading = NoOpAction11
            onError = ShowErrorToast11
            onSuccess = { it?.let { bean -> money = bean.money } }
        }))
        // Replaces the tip amounts in dsBean; a null result leaves the previous list.
        vm.getData6.observe(this, ObserveStateObserver3(ResultBuilder<ArrayList<DsBean>>().apply {
            onLoading = NoOpAction12
            onError = ShowErrorToast12
            onSuccess = { it?.let { list -> dsBean = list } }
        }))
        // Errors are ignored on purpose, so a failed unread-count load leaves the badges
        // unchanged.
        vm.getData90.observe(this, ObserveStateObserver10(ResultBuilder<RedBeanX>().apply {
            onLoading = NoOpAction15
            onError = { _, _ -> }
            onSuccess = { it?.let { red -> setRed(red.num) } }
        }))
        vm.getData12.observe(this, ObserveStateObserver11(ResultBuilder<ArrayList<GroupBean>>().apply {
            onSuccess = SaveGroupContactsAction
        }))
        vm.getData13.observe(this, ObserveStateObserver12(ResultBuilder<GroupInfo>().apply {
            onSuccess = { it?.let { info -> Sx90GroupUpdate(info, this@MainActivity).invoke() } }
        }))
        vm.getData19.observe(this, ObserveStateObserver13(ResultBuilder<UpdataBean>().apply {
            onSuccess = { it?.let { bean -> offerUpdate(bean) } }
        }))
        // On error, code "402" produces no toast; other codes show the message.
        vm.getData17.observe(this, ObserveStateObserver14(ResultBuilder<PpBeanX>().apply {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    XPopup.Builder(this@MainActivity)
                        .asCustom(HyDialog(this@MainActivity, bean, SendTipAndOpenChat(bean, this@MainActivity)))
                        .show()
                }
            }
        }))
        // ad_amount is turned into a string for the reward dialog.
        vm.getData16.observe(this, ObserveStateObserver15(ResultBuilder<TsBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                ShowErrorToast16("", msg ?: "")
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean -> showReward(bean.ad_amount.toString()) }
            }
        }))
        // Result of the cash claim that GgFive1Finish sends with plat 1 once the countdown ends.
        vm.getData21.observe(this, ObserveStateObserver16(ResultBuilder<AdBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                ShowErrorToast23("", msg ?: "")
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean -> showReward(bean.amount) }
            }
        }))
        // Result of the claim sent from onReward after a reward video.
        vm.getData11.observe(this, ObserveStateObserver17(ResultBuilder<AdBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                ErrorToast24("", msg ?: "")
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean -> showReward(bean.amount) }
            }
        }))
        // Null entries are removed before the list reaches RockActivity; a null result passes
        // null.
        vm.getData.observe(this, ObserveStateObserver18(ResultBuilder<List<FjBean.NearbyList.Data?>>().apply {
            onLoading = { showLoading("匹配中...") }
            onError = { _, msg ->
                dismissLoading()
                ErrorToast25("", msg ?: "")
            }
            onSuccess = {
                dismissLoading()
                RockActivity.launcher(this@MainActivity, it?.filterNotNull())
            }
        }))
        vm.bellTimeLiveData.observeState {
            onSuccess = { it?.let { bell -> startBell(bell) } }
        }
        // A null or blank id means no one is available, and a toast is shown instead of opening a
        // chat.
        vm.chatNowLiveData.observeState {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it.isNullOrBlank()) toast("暂无可聊天的用户") else ChatActivity.actionStart(this@MainActivity, it, 1)
            }
        }
        // Each value pairs a match type with the account data. real_auth 1 opens the match screen
        // by gender (1 opens the male screen, anything else the female one); otherwise the
        // dialog's confirm action starts the real-person check.
        vm.callRealLiveData.observe(this) { (type, data) ->
            if (data.real_auth == 1) {
                if (AccountUtils.getGender() == 1) MaleMatchActivity.starter(this, type) else FemaleMatchActivity.starter(this, type)
            } else {
                ConfirmDialog.show(
                    this, "真人认证", "视频、语音匹配需要先完成真人认证，请录制一段本人正脸视频",
                    onConfirm = RequestPermissionAction(this)
                )
            }
        }
        // Ends the loading started in recordFrontCameraVideo.
        vm._submitRealLiveData.observeState {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("提交成功，请等待审核")
            }
        }
    }

    /** Shows the version dialog when the server has a newer version than this one. */
    private fun offerUpdate(bean: UpdataBean) {
        // A null versionName ends the check, and no dialog is shown.
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: return
        // Example: a server version of "1.10" against a current "1.9" is newer, because the parts
        // compare as 10 > 9.
        if (!isNewerVersion(bean.newversion, current)) return
        val url = Ref.ObjectRef<String>().apply { element = bean.downloadurl }
        XPopup.Builder(this).asCustom(UpdataDialog(this, bean, OpenUrlAction(url, this))).show()
    }

    /** Keeps the bell times and schedules the next bell when the bell is on. */
    private fun startBell(bell: BellInfoData) {
        // A null times list is stored as empty. When isOpen is not 1, nothing is scheduled here.
        App.instance.bellTimes = bell.times ?: ArrayList()
        App.instance.isOpenBell = bell.isOpen == 1
        if (App.instance.isOpenBell) WorkManagerHelper.startBellWM(this)
    }

    /**
     * The balance and tip amounts reload right away and again when Hb3Dialog calls back.
     */
    private fun showReward(amount: String) {
        XPopup.Builder(this).asCustom(Hb3Dialog(this, amount) { getNet() }).show()
        getNet()
    }

    /** The unread notice count on the tab bar and the tabs' dots. */
    private fun setRed(num: Int) {
        // The count text is set even for 0, but the view is hidden unless num > 0.
        binding.tvNum.text = num.toString()
        if (num > 0) binding.tvNum.visible() else binding.tvNum.gone()
        // homeFragment's binding is touched only once its view exists, so a count that arrives
        // before the home page is created skips this badge.
        homeFragment.view?.let { if (num > 0) homeFragment.binding.ivXZ3.visible() else homeFragment.binding.ivXZ3.gone() }
        squareFragment.setRed(num)
        mFragment?.setRed(num)
        mineFragment.setRed(num)
    }

    /** The post opened from a square list is read again, so its row shows the new counts. */
    private fun refreshOpenedPost() {
        // When num98 is 3 the post is reloaded through fm4, which does nothing if fm4 is null;
        // otherwise the square reloads it itself.
        if (squareFragment.num98 == 3) squareFragment.fm4?.onRestart1() else squareFragment.onRestart1()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK refreshes the post.
        if (requestCode == 100 && resultCode == RESULT_OK) refreshOpenedPost()
    }

    /** The earn-gold panel: cash or gold, by waiting out an ad or by watching a reward video. */
    fun showHb() {
        // Option 1 or 2 starts GgFive1Action or GgFive2Action, option 3 opens GgDialog, whose
        // choice 1 or 2 starts GgSix1Action or GgSix2Action; any other value does nothing.
        XPopup.Builder(this).asCustom(Hb2Dialog(this) { option ->
            when (option) {
                1 -> GgFive1Action(this).invoke()
                2 -> GgFive2Action(this).invoke()
                3 -> XPopup.Builder(this).asCustom(GgDialog(this) { choice ->
                    when (choice) {
                        1 -> GgSix1Action(this).invoke()
                        2 -> GgSix2Action(this).invoke()
                    }
                }).show()
            }
        }).show()
    }

    fun showWaitADPop() {
        WaitADDialog.show(this)
    }

    /** Plays a reward video; the reward for type 2 (cash) or 3 (gold) is claimed with its transId. */
    fun Kgg(ids: String, b: String, userId: String, type: Int) {
        // The arguments are stored before the ad loads because onReward reads them later. A second
        // call before the reward replaces both these values and rewardVideoAD.
        dismissLoading()
        to_user_id = userId
        article_id = ids
        remark = b
        rewardType = type
        rewardVideoAD = RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this)
        rewardVideoAD.loadAD()
    }

    /** Reloads the balance and the tip amounts, e.g. after a tip. */
    fun getNet() {
        // getData77 refreshes only the balance (not the avatar), and getData6 refreshes dsBean.
        vm.getData77()
        vm.getData6()
    }

    fun setHead(avatar: String) {
        ImageUtils.setImage(binding.ivHead, avatar)
    }

    /** Gives the chat account the profile's nickname and avatar. */
    fun setMyInfo(nickname: String, avatar: String) {
        // Only the nickname and avatar are set on the info object; updateOwnInfo sends it with
        // SetMyInfoCallback receiving the outcome.
        val info = EMUserInfo()
        info.nickname = nickname
        info.avatarUrl = avatar
        EMClient.getInstance().userInfoManager().updateOwnInfo(info, SetMyInfoCallback())
    }

    /** One-tap match with someone nearby. */
    fun setPp() {
        // The match result goes to the getData17 observer, which opens HyDialog.
        vm.getData17()
    }

    fun qiehuan() {
        mFragment?.qiehuan()
    }

    fun tiaoz(position: Int) {
        squareFragment.fm4?.tz(position)
    }

    fun tiaoz2(position: Int) {
        squareFragment.tz(position)
    }

    fun tiaoz3(position: Int) {
        squareFragment.tz2(position)
    }

    /** Records a short front-camera video for the real-person check and submits it. */
    fun recordFrontCameraVideo() {
        // Opens the camera for a video of at most 10 seconds with the front camera.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .setRecordVideoMaxSecond(10)
            .isCameraAroundState(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty or cancelled result stops here, before any loading indicator is
                    // shown.
                    val path = result?.firstOrNull()?.realPath ?: return
                    vm.updateVideoUri(Uri.fromFile(File(path)))
                    // Loading stays on until the _submitRealLiveData observer reports success or
                    // error.
                    showLoading()
                    CosUtils.newInstance(this@MainActivity).putObjectMethod(path, object : OssBack {
                        override fun onSuccess(url: String) {
                            // submitReal is posted to the main thread from the upload callback.
                            runOnUiThread { vm.submitReal("video" to url) }
                        }
                    })
                }

                override fun onCancel() {}
            })
    }

    override fun onADLoad() {
        runOnUIThread {
            // A loaded ad that is no longer valid is not shown; a toast asks for a new request.
            if (rewardVideoAD.isValid) rewardVideoAD.showAD() else toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
        }
    }

    override fun onReward(map: Map<String, Any>?) {
        runOnUiThread {
            // Uses the values Kgg stored. If map is null or has no transId, get returns null and
            // toString sends the text "null" as transid.
            vm.getData11(
                "to_user_id" to to_user_id,
                "transid" to map?.get("transId").toString(),
                "article_id" to article_id,
                "remark" to remark,
                "type" to rewardType,
            )
        }
    }

    override fun onVideoCached() {}
    override fun onADShow() {}
    override fun onADExpose() {}
    override fun onADClick() {}
    override fun onVideoComplete() {}
    override fun onADClose() {}
    override fun onError(error: AdError?) {
        // Load or play failures only show a toast; no claim is sent.
        runOnUIThread { toast("广告加载失败") }
    }
}

/** Compares dotted version names part by part, as numbers. */
internal fun isNewerVersion(server: String, current: String): Boolean {
    // Each dotted part keeps its leading digits; a part with none, or too large for an Int, counts
    // as 0. Example: "1.2beta" becomes [1, 2].
    val a = server.trim().split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    val b = current.trim().split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    // The shorter list is padded with 0. Example: "2.0" against "2" gives [2, 0] and [2, 0], so
    // the result is false. The first unequal part decides: [1, 10, 2] against [1, 9] returns true
    // at index 1.
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    // Equal versions are not newer.
    return false
}
