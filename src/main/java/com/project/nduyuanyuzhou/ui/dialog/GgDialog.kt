/*
 * Centered dialog that loads one feed ad from the openadsdk SDK into fl_content while offering
 * four choices, reported to onSubmit as numbers. initPopupContent wires the buttons and starts
 * loadFeedAd, which builds the ad slot, creates the listeners and requests the ad. The load
 * callback stores the first ad in mTTFeedAd and calls showFeedAd, which either renders a template
 * ad or builds a custom view through FeedAdUtils. mTTFeedAd and mFeedContainer are shared by these
 * steps and by the click handlers, which destroy the ad.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.utils.FeedAdUtils
import com.project.nduyuanyuzhou.utils.UIUtils

class GgDialog(context: MainActivity, private val onSubmit: (i: Int) -> Unit) :
    CenterPopupView(context) {
    var llGb2: LinearLayout? = null
    /**
     * Passed as the code id of the ad slot requested in loadFeedAd.
     */
    var mMediaId = "102425849"
    var tvShow: LinearLayout? = null
    /**
     * Typed as MainActivity so the SDK callbacks can use runOnUiThread and the ad calls get an
     * activity context.
     */
    var act = context
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null
    private var mExpressAdInteractionListener: MediationExpressRenderListener? = null
    private var mAdInteractionListener: TTNativeAd.AdInteractionListener? = null
    private var mTTFeedAd: TTFeedAd? = null
    private var mFeedContainer: FrameLayout? = null
    override fun getImplLayoutId(): Int {
        return R.layout.activity_native_unified_ad_recyclerview
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val llGb = findViewById<RelativeLayout>(R.id.llGb)
        val llBj2 = findViewById<ImageView>(R.id.llBj2)
        val llBj1 = findViewById<ImageView>(R.id.llBj1)
        val llBj3 = findViewById<ImageView>(R.id.llBj3)

        val tvZd = findViewById<TextView>(R.id.tvZd)
        llGb2 = findViewById(R.id.llGb2)
        tvShow = findViewById(R.id.tvShow)
        mFeedContainer = findViewById(R.id.fl_content)
        tvShow?.setOnClickListener {  }
        // llGb closes the dialog and frees the ad without reporting a choice.
        llGb.setOnClickListener {
            dismiss()
            mTTFeedAd?.destroy()
        }
        // tvZd is the only choice that also dismisses the dialog; it reports 4.
        tvZd.clickWithTrigger {
            dismiss()
            mTTFeedAd?.destroy()
            onSubmit(4)

        }
        // The three image choices leave the dialog open, show tvShow and free the ad; llBj2
        // reports 1 and llBj1 reports 2, while llBj3 reports 3.
        llBj2.setOnClickListener {
            tvShow?.visible()
            mTTFeedAd?.destroy()
            onSubmit(1)
        }
        llBj1.setOnClickListener {
            tvShow?.visible()
            mTTFeedAd?.destroy()
            onSubmit(2)
        }
        llBj3.setOnClickListener {
            tvShow?.visible()
            mTTFeedAd?.destroy()
            onSubmit(3)

        }

        loadFeedAd()
    }

    private fun loadFeedAd() {
        // Asks for one ad whose image fits the screen width in pixels by 200dp converted to
        // pixels.
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setImageAcceptedSize(UIUtils.getScreenWidthInPx(act), UIUtils.dp2px(act, 200F))
            .setAdCount(1).build()
        //创建信息流广告的adNative 并设置广告拉取后的监听
        val adNativeLoader: TTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        // initListeners must run first, since mFeedAdListener stays null until it does and is
        // handed to loadFeedAd below.
        initListeners()
        adNativeLoader.loadFeedAd(adSlot, mFeedAdListener)
    }

    /**
     * Attaches the loaded ad to mFeedContainer; it returns with a toast when nothing has loaded
     * and does nothing when the ad has no mediation manager.
     */
    private fun showFeedAd() {
        if (null == mTTFeedAd) {
            toast("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        //获取广告信息的类型
        val mediationManager: MediationNativeManager? =
            mTTFeedAd?.mediationManager
        //获取广告信息流数据信息的类型
        if (mediationManager != null) {
            // For template ads the render listener is set before render, so onRenderSuccess can
            // attach the rendered view again once rendering finishes.
            if (mediationManager.isExpress) {  //模板渲染
                mTTFeedAd?.setExpressRenderListener(mExpressAdInteractionListener as TTNativeAd.ExpressRenderListener?)
                //执行渲染操作
                mTTFeedAd?.render()
                if (mTTFeedAd != null) {
                    val expressView: View? = mTTFeedAd?.adView
                    // A view that still has a parent cannot be added to another, so it is detached
                    // first; removeAllViews keeps at most one ad in the container.
                    UIUtils.removeFromParent(expressView)
                    mFeedContainer!!.removeAllViews()
                    mFeedContainer!!.addView(expressView)
                }
            } else { //自定义渲染
                // Custom ads are built into a view by FeedAdUtils with the interaction listener; a
                // null result leaves the container unchanged.
                val feedView: View? = FeedAdUtils.getFeedAdFromFeedInfo(
                    mTTFeedAd, act, null,
                    mAdInteractionListener
                )
                if (feedView != null) {
                    UIUtils.removeFromParent(feedView)
                    mFeedContainer!!.removeAllViews()
                    mFeedContainer!!.addView(feedView)
                }
            }
        }
    }

    private fun initListeners() {
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(i: Int, s: String) {
                // Both load callbacks hide tvShow through runOnUiThread, so the view change is
                // made on the main thread.
                act.runOnUiThread {
                    tvShow!!.visibility = View.GONE
                }
                Log.e("loadFeedAd", "cgg$s$i")
            }

            override fun onFeedAdLoad(list: List<TTFeedAd>) {
                act.runOnUiThread { tvShow!!.visibility = View.GONE }
                // Only the first ad is used, matching the ad count of 1 set on the slot.
                if (list.size > 0) {
                    mTTFeedAd = list[0]
                    showFeedAd()
                } else {
                    Log.e("loadFeedAd", "cg==")
                }
            }
        }
        mExpressAdInteractionListener = object : MediationExpressRenderListener {
            override fun onRenderFail(view: View, s: String, i: Int) {
                Log.e("loadFeedAd", "feed express render fail, errCode: $i, errMsg: $s")
            }

            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

            override fun onRenderSuccess(view: View, v: Float, v1: Float, b: Boolean) {
                if (null != mTTFeedAd) {
                    val expressView: View? = mTTFeedAd?.adView //获取模板渲染广告view
                    UIUtils.removeFromParent(expressView)
                    mFeedContainer!!.removeAllViews()
                    mFeedContainer!!.addView(expressView)
                }
            }
        }
        mAdInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {
            }

            override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {
            }

            override fun onAdShow(ttNativeAd: TTNativeAd) {
            }
        }
    }
}
