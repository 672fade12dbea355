/*
 * Shows the user's own posts and forwards as two tabs of a ViewPager2, tracks the selected tab in
 * num9, and sends refresh calls to whichever fragment is on screen. It also handles tips in two
 * ways. Jb sends a tip request at once. Kgg stores the target ids and loads a rewarded video ad,
 * whose onReward callback then sends the reward's transId with those ids. startObserve links each
 * ViewModel LiveData to loading, toast and result handlers, and the getData7 and getData6 results
 * fill money and dsBean.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.databinding.ActivityReleaseBinding
import com.project.nduyuanyuzhou.ui.mine.fragment.MyForwardFragment
import com.project.nduyuanyuzhou.ui.mine.fragment.MyReleaseFragment
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class ReleaseActivity :
    BaseVMActivity<ReleaseViewModel, ActivityReleaseBinding>(),
    RewardVideoADListener {
    /**
     * Assigned only in myAd, and the ad callbacks that read it come from the object created there.
     */
    lateinit var rewardVideoAD: RewardVideoAD;
    val fm = MyReleaseFragment()
    val fm2 = MyForwardFragment()
    var money = ""
    /**
     * Index of the selected page: 0 means fm (MyReleaseFragment), any other value means fm2
     * (MyForwardFragment). onRestart, onPageSelected and the tip success handler use it to choose
     * which fragment refreshes.
     */
    var num9 = 0
    private val mFragments = ArrayList<Fragment>()
    /**
     * Set by Kgg before the ad loads and read later in onReward, so the request goes to the target
     * of the most recent Kgg call.
     */
    var to_user_id = ""
    var article_id = ""
    var transid = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.imgBack.clickWithTrigger {
            finish()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the visible page whenever the activity comes back to the foreground.
        if (num9 == 0) fm.updata() else fm2.updata()

    }

    override fun initData() {
        // Both requests finish through the observers in startObserve: getData7 fills money and
        // getData6 fills dsBean.
        vm.getData7();
        vm.getData6()
        mFragments.add(fm)
        mFragments.add(fm2)
        binding.vpOrder.adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle, mFragments
        )
        binding.slidingTabLayout.setViewPager2(
            binding.vpOrder,
            arrayListOf("我的发布", "我的转发")
        )
        // With only two pages, a limit of 2 keeps both fragments alive, so either can be refreshed
        // while it is off screen.
        binding.vpOrder.setOffscreenPageLimit(2)
        // Swiping between pages is turned off.
        binding.vpOrder.setUserInputEnabled(false)
        binding.vpOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                num9 = position
                if (num9 == 0) fm.updata() else fm2.updata()
            }
        })
    }

    /**
     * Sends a tip with a fixed num of 100. The parameter toString is the recipient id, b is the
     * remark and ids is the article id. The outcome arrives through the getData33 observer.
     */
    fun Jb(toString: String, b: String, ids: String) {
        vm.getData33(
            "to_user_id" to toString,
            "num" to 100,
            "remark" to b,
            "article_id" to ids,
        )
    }

    /**
     * Only stores the ids and starts the ad. The tip request itself is sent later from onReward,
     * once the ad grants its reward.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        this.to_user_id = to_user_id2
        this.article_id = ids
        myAd()
    }


    override fun startObserve() {
        val result7 = ResultBuilder<MineBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // money is updated only on a non-null result, so a null success keeps the
                    // earlier value.
                    money = it.money
                }
            }
        }
        vm.getData7
            .observe(this) { data ->
                when (data) {
                    is StateData.Loading -> result7.onLoading()
                    is StateData.Success -> result7.onSuccess(data.data)
                    is StateData.Error -> result7.onError(data.code, data.msg)
                }
            }
        val result33 = ResultBuilder<ArrayList<Any>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("打赏成功")
                if (num9 == 0) fm.updata2() else fm2.updata2()
            }
        }
        vm.getData33
            .observe(this) { data ->
                when (data) {
                    is StateData.Loading -> result33.onLoading()
                    is StateData.Success -> result33.onSuccess(data.data)
                    is StateData.Error -> result33.onError(data.code, data.msg)
                }
            }
        val result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // A reward-based tip that succeeds only dismisses the loading state and shows no
            // message.
            onSuccess = {
                dismissLoading()
            }
        }
        vm.getData
            .observe(this) { data ->
                when (data) {
                    is StateData.Loading -> result.onLoading()
                    is StateData.Success -> result.onSuccess(data.data)
                    is StateData.Error -> result.onError(data.code, data.msg)
                }
            }
        val result6 = ResultBuilder<ArrayList<DsBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Replaced only when the result is non-null, so a null success keeps the
                    // earlier list.
                    dsBean = it
                }
            }
        }
        vm.getData6
            .observe(this) { data ->
                when (data) {
                    is StateData.Loading -> result6.onLoading()
                    is StateData.Success -> result6.onSuccess(data.data)
                    is StateData.Error -> result6.onError(data.code, data.msg)
                }
            }
    }

    /**
     * Reloads getData7 so that money refreshes through the same observer.
     */
    fun getNet() {
        vm.getData7()
    }

    /**
     * Forwards the row position to fm.tz, while tiaoz2 forwards it to fm2.tz.
     */
    fun tiaoz(layoutPosition: Int) {
        fm.tz(layoutPosition)
    }

    fun tiaoz2(layoutPosition: Int) {
        fm2.tz(layoutPosition)
    }

    var dsBean: ArrayList<DsBean> = ArrayList<DsBean>()

    private fun myAd() { // 在需要展示激励视频广告的时候调用此方法创建激励视频广告对象
        //第二个参数表示广告位ID(必填)，第三个参数表示广告事件的回调RewardVideoADListener(必填)
        rewardVideoAD =
            RewardVideoAD(
                this,
                "YOUR_REWARD_VIDEO_POS_ID",
                this
            )
        // Each call creates a new ad object and loads it. Showing happens only after onADLoad
        // fires.
        rewardVideoAD.loadAD()
    }

    override fun onADClick() {
    }

    override fun onVideoComplete() {
    }

    override fun onADExpose() {

    }

    override fun onADLoad() {
        // The validity check, showAD and the toast all run inside runOnUIThread.
        runOnUIThread {
            // If the loaded ad is no longer valid, it is not shown and the user is asked to
            // request it again.
            if (rewardVideoAD.isValid) {
                rewardVideoAD.showAD()
            } else {
                toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
            }
        }
    }

    override fun onADShow() {

    }

    override fun onReward(map: Map<String, Any>?) {
        runOnUiThread {
            // If map is null or has no "transId" key, toString() returns the text "null".
            transid = map?.get("transId").toString()
            vm.getData(
                "to_user_id" to to_user_id,
                "transid" to transid,
                "article_id" to article_id,
            )
        }
    }

    override fun onError(error: AdError?) {

    }

    override fun onADClose() {

    }

    override fun onVideoCached() {
    }


}
