/*
 * A bottom popup that either claims a gold reward from the server (type 0) or sends a one-tap
 * greeting (type 1), while filling two containers with feed ads. onCreate and the goldTv click
 * both go through Config.operateByIsShowAd. Its first lambda shows WaitADDialog and then requests
 * without delay. Its second lambda requests with a random delay and loads both ads. Each ad slot
 * has its own set of ad, load listener, express render listener and interaction listener fields. A
 * load callback stores the first ad and calls its show method, which puts the ad view into that
 * slot's container. onDismiss destroys both ads.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.dorromex.libs.core.click
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.config.Config
import com.project.nduyuanyuzhou.databinding.DialogReceiverGoldBinding
import com.project.nduyuanyuzhou.ui.mine.SignActivity
import com.project.nduyuanyuzhou.utils.FeedAdUtils
import com.project.nduyuanyuzhou.utils.TTAdManager
import com.project.nduyuanyuzhou.utils.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//0 无忧领金币 1 一键搭讪
class ReceiverGoldDialog(val mContext: Context, private val mActivity: Activity, val type: Int = 0) : BottomPopupView(mContext) {
    /**
     * Assigned in onCreate from popupImplView; the ad callbacks and isRequest's collectors read
     * it, so they must not run before that binding.
     */
    lateinit var mBinding: DialogReceiverGoldBinding
    /**
     * Back press and outside touches cannot close this loader, so only code dismisses it:
     * isRequest's catch and collect blocks, or the first branch of the goldTv click.
     */
    val loadingDialog: LoadingPopupView = XPopup.Builder(mContext).dismissOnBackPressed(false,).dismissOnTouchOutside(false).hasShadowBg(false)
        .asLoading("加载中...")
    /**
     * Fields for the first ad slot, which only ever draws into ad1ContainerFL.
     */
    private var mTTFeedAd: TTFeedAd? = null
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null
    private var mExpressAdInteractionListener: MediationExpressRenderListener? = null
    private var mAdInteractionListener: TTNativeAd.AdInteractionListener? = null

    /**
     * Fields for the second ad slot, kept apart so each load callback replaces only its own ad and
     * container.
     */
    private var mTTFeedAd2: TTFeedAd? = null
    private var mFeedAdListener2: TTAdNative.FeedAdListener? = null
    private var mExpressAdInteractionListener2: MediationExpressRenderListener? = null
    private var mAdInteractionListener2: TTNativeAd.AdInteractionListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_receiver_gold
    }

    /**
     * Destroys both ads and nulls the fields, so the null checks in the render and show code skip
     * them afterwards.
     */
    override fun onDismiss() {
        super.onDismiss()
        mTTFeedAd?.destroy()
        mTTFeedAd = null
        mTTFeedAd2?.destroy()
        mTTFeedAd2 = null
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Only type 0 requests gold here; in the second lambda both ads load whatever the type.
        Config.operateByIsShowAd({
            WaitADDialog.show(mContext){
                if(type==0) isRequest(false)
            }
        }){
            if(type==0) isRequest()
            loadFeedAd()
            loadFeedAd2()
        }
        mBinding = DialogReceiverGoldBinding.bind(popupImplView)
        // The sign entry is shown only for type 0.
        mBinding.signView.visibility = if(type==0) View.VISIBLE else View.GONE
        mBinding.signTv.visibility =  if(type==0) View.VISIBLE else View.GONE
        // Any type other than 0 or 1 gets an empty label.
        mBinding.goldTv.text = String.format("%s", when(type){
            0 -> "无忧领金币"
            1 -> "一键搭讪"
            else -> ""
        })
        mBinding.signTv.clickWithTrigger {
            SignActivity.starter(mContext)
            dismiss()
        }
        // For type 0 the whole request-and-ads flow runs again, and each load replaces and
        // destroys the slot's previous ad. For type 1 accostedNew toasts the error message on
        // failure; on success it toasts and closes the popup after 3000 ms.
        mBinding.goldTv.clickWithTrigger {
            if(type==0) {
                Config.operateByIsShowAd({
                    loadingDialog.dismiss()
                    WaitADDialog.show(mContext){
                        isRequest(false)
                    }
                }){
                    isRequest()
                    loadFeedAd()
                    loadFeedAd2()
                }
            }else if(type==1) {
                TTAdManager.accostedNew(onCatch = { code, msg -> toast(msg)}, onSuccess = { toast("已发送搭讪")
                    delayDismiss(3000)
                })
            }
        }
        mBinding.closeIv.click {
            dismiss()
        }
    }
    /**
     * Requests one ad sized to the full screen width in pixels and 200 dp tall. Listeners are
     * built before loadFeedAd so the load callback passed in is not null.
     */
    internal fun loadFeedAd() {
        val AD_ID_ALL = "YOUR_FEED_AD_CODE_ID"
        val adNativeWidth = UIUtils.getScreenWidthInPx(mContext)  //单位是像素px
        val adNativeHeight = UIUtils.dp2px(mContext,200f)
        val adSlot = AdSlot.Builder()
            .setCodeId(AD_ID_ALL)
            .setImageAcceptedSize(adNativeWidth, adNativeHeight)
            .setAdCount(1)
            .build()

        // A fresh TTAdNative is created on every call, and nothing keeps it after the request.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)

        initListeners()
        mTTAdNative.loadFeedAd(adSlot, mFeedAdListener)

    }
    /**
     * Same as loadFeedAd, but for the second code id, feeding slot 2 through initListeners2.
     */
    internal fun loadFeedAd2() {
        val adNativeWidth = UIUtils.getScreenWidthInPx(mContext)  //单位是像素px
        val adNativeHeight = UIUtils.dp2px(mContext,200f)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_FEED_AD_CODE_ID_2")
            .setImageAcceptedSize(adNativeWidth, adNativeHeight)
            .setAdCount(1)
            .build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)

        initListeners2()
        mTTAdNative.loadFeedAd(adSlot, mFeedAdListener2)

    }
    private fun initListeners() {
        // Load errors are ignored, so the container keeps whatever it showed before.
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {}
            // Destroys any earlier ad before taking ads[0], which matches the single ad asked for
            // by setAdCount(1).
            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                mTTFeedAd?.destroy()
                mTTFeedAd = ads[0]
                showFeedAd()
            }
        }

        mExpressAdInteractionListener = object :
            MediationExpressRenderListener {
            override fun onRenderFail(view: View, msg: String, errCode: Int) {
                Log.e(
                    "loadFeedAd",
                    "feed express render fail, errCode: $errCode, errMsg: $msg"
                )
            }

            override fun onAdClick() {}
            override fun onAdShow() {}
            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float,
                isExpress: Boolean
            ) {
                // Detaching adView from any current parent first is required, because Android
                // refuses to add a view that already has a parent.
                if (null != mTTFeedAd) {
                    val a = mTTFeedAd?.adView
                    UIUtils.removeFromParent(a)

                    mBinding.ad1ContainerFL.removeAllViews()
                    mBinding.ad1ContainerFL.addView(a)
                }
            }
        }

        // These no-op callbacks are only handed to FeedAdUtils for non-express ads.
        mAdInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTNativeAd) {}
            override fun onAdShow(ad: TTNativeAd) {}
            override fun onAdCreativeClick(view: View, ad: TTNativeAd) {}
        }
    }
    private fun initListeners2() {
        // Mirror of initListeners that writes mTTFeedAd2 and ad2ContainerFL.
        mFeedAdListener2 = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {}
            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                mTTFeedAd2?.destroy()
                mTTFeedAd2 = ads[0]
                showFeedAd2()
            }
        }

        mExpressAdInteractionListener2 = object :
            MediationExpressRenderListener {
            override fun onRenderFail(view: View, msg: String, errCode: Int) {
                Log.e(
                    "loadFeedAd",
                    "feed express render fail, errCode: $errCode, errMsg: $msg"
                )
            }

            override fun onAdClick() {}
            override fun onAdShow() {}
            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float,
                isExpress: Boolean
            ) {
                if (null != mTTFeedAd2) {
                    val a = mTTFeedAd2?.adView
                    UIUtils.removeFromParent(a)

                    mBinding.ad2ContainerFL.removeAllViews()
                    mBinding.ad2ContainerFL.addView(a)
                }
            }
        }

        mAdInteractionListener2 = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTNativeAd) {}
            override fun onAdShow(ad: TTNativeAd) {}
            override fun onAdCreativeClick(view: View, ad: TTNativeAd) {}
        }
    }

    /**
     * Runs in the popup's lifecycleScope. The one-lambda operateByIsShowAd call shows the loader.
     * With isDelay the request waits a random 2000–3000 ms (for example 2437 ms) before posting
     * the form to user/wyGold, whose body ResponseParser turns into a String.
     */
    internal fun isRequest(isDelay: Boolean = true) {
        lifecycleScope.launch {
            Config.operateByIsShowAd {
                loadingDialog.show()
            }
            if(isDelay) delay((2000L..3000L).random())
            val p = RxHttp.postForm("user/wyGold")
            val await = p.toParser<String>(object : ResponseParser<String>() {})
            // Wrapping the await in a flow lets catch handle a failed request. It toasts the error
            // message, disables goldTv so it cannot be tapped again, hides the loader, waits 5000
            // ms and then closes the popup.
            flow { emit(await.await()) }.catch {
                toast(it.msg);it.code
                mBinding.goldTv.isEnabled = false
                loadingDialog.dismiss()
                delay(5000)
                dismiss()
            }
                .collect {
                    loadingDialog.dismiss()
                    toast(it)
                }
        }
    }

    /**
     * Toasts and returns if no ad is stored. If the ad has no mediationManager, nothing is shown.
     */
    private fun showFeedAd() {
        if (null == mTTFeedAd) {
            toast("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        val mediationManager = mTTFeedAd?.mediationManager
        if (null != mediationManager) {
            // For express ads, adView is added right after render(). onRenderSuccess detaches and
            // adds it again once rendering finishes.
            if (mediationManager.isExpress) {
                //如果是模板广告，需要调用render方法进行渲染
                mTTFeedAd?.setExpressRenderListener(mExpressAdInteractionListener)
                mTTFeedAd?.render()

                if (null != mTTFeedAd) {
                    val a = mTTFeedAd?.adView
                    UIUtils.removeFromParent(a)


                    mBinding.ad1ContainerFL.removeAllViews()
                    mBinding.ad1ContainerFL.addView(a)
                }
            } else {
                // For non-express ads, FeedAdUtils builds the view against mActivity with no
                // dislike dialog; a null result leaves the container unchanged.
                var bindView: View? =
                    FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, mActivity, null/*dislikeDialog*/, mAdInteractionListener)

                if (null != bindView) {
                    UIUtils.removeFromParent(bindView)

                    mBinding.ad1ContainerFL.removeAllViews()
                    mBinding.ad1ContainerFL.addView(bindView)
                }
            }
        }
    }
    /**
     * Mirror of showFeedAd for the second ad and ad2ContainerFL.
     */
    private fun showFeedAd2() {
        if (null == mTTFeedAd2) {
            toast("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        val mediationManager = mTTFeedAd2?.mediationManager
        if (null != mediationManager) {
            if (mediationManager.isExpress) {
                //如果是模板广告，需要调用render方法进行渲染
                mTTFeedAd2?.setExpressRenderListener(mExpressAdInteractionListener2)
                mTTFeedAd2?.render()

                if (null != mTTFeedAd2) {
                    val a = mTTFeedAd2?.adView
                    UIUtils.removeFromParent(a)


                    mBinding.ad2ContainerFL.removeAllViews()
                    mBinding.ad2ContainerFL.addView(a)
                }
            } else {
                var bindView: View? =
                    FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd2, mActivity, null/*dislikeDialog*/, mAdInteractionListener2)

                if (null != bindView) {
                    UIUtils.removeFromParent(bindView)

                    mBinding.ad2ContainerFL.removeAllViews()
                    mBinding.ad2ContainerFL.addView(bindView)
                }
            }
        }
    }
}
