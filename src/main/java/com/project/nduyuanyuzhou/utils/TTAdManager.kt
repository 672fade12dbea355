/*
 * Loads one feed ad into a caller-given container, and runs the accost request that sends a chat
 * text to each returned user. loadFeedAd builds the ad request and has initListeners put fresh
 * listeners in the shared fields. It then passes the feed listener to the SDK and clears the
 * fields. When the ad arrives, onFeedAdLoad refills the fields from its captured copies, calls
 * showFeedAd, and clears them again. showFeedAd reads only those fields, so it must run while they
 * are set. accostedNew zips two form posts on a background scope and reports the combined result
 * through callbacks.
 */
package com.project.nduyuanyuzhou.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.bean.AccostedData
import com.project.nduyuanyuzhou.bean.RockData
import com.project.nduyuanyuzhou.chat.DemoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object TTAdManager {

    /**
     * SupervisorJob keeps one failed accost coroutine from cancelling later launches. All work
     * here runs on the IO dispatcher, so onCatch and onSuccess are called off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set only while a showFeedAd call from onFeedAdLoad is running, and null at any other time.
     */
    private var mTTFeedAd: TTFeedAd? = null
    private var mFeedAdListener //信息流监听
            : TTAdNative.FeedAdListener? = null
    private var mAdInteractionListener //信息流广告交互监听
            : TTNativeAd.AdInteractionListener? = null
    private var mExpressAdInteractionListener //信息流广告模板渲染监听
            : MediationExpressRenderListener? = null

    /**
     * Requests one ad with images sized to the screen width by 200 dp. The ad reaches container
     * later, through the listeners built in initListeners, not when this method returns.
     */
    fun loadFeedAd(
        mContext: Context,
        mActivity: Activity,
        container: ViewGroup,
        codeId: String = "103389034"
    ) {
        //创建一个请求
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(
                UIUtils.getScreenWidthInPx(mContext),
                UIUtils.dp2px(mContext, 200f)
            )
            .setAdCount(1)
            .build()

        val ttan = TTAdSdk.getAdManager().createAdNative(mContext)
        // loadFeedAd below passes mFeedAdListener, so the listeners must be set before that call;
        // each load keeps its own listeners and container, and the fields are cleared after the call.
        initListeners(mActivity, container)
        //请求广告
        ttan.loadFeedAd(adSlot, mFeedAdListener)
        // The pending load keeps working after this, because the SDK already holds the listener
        // object and the callbacks use the locals captured in initListeners.
        mFeedAdListener = null
        mExpressAdInteractionListener = null
        mAdInteractionListener = null
    }

    private fun initListeners(
        mActivity: Activity,
        container: ViewGroup

    ) {
        //信息流广告加载逻辑监听，每次加载都需要注册上listener才行
        var loadedAd: TTFeedAd? = null
        // These locals capture the two listeners, so onFeedAdLoad can put them back into the
        // fields even after loadFeedAd has cleared those fields.
        var expressListener: MediationExpressRenderListener? = null
        var interactionListener: TTNativeAd.AdInteractionListener? = null
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(i: Int, s: String) {
            }

            override fun onFeedAdLoad(list: List<TTFeedAd>) {
                //加载完毕
                loadedAd = list[0]
                mTTFeedAd = loadedAd
                mExpressAdInteractionListener = expressListener
                mAdInteractionListener = interactionListener
                // showFeedAd reads the fields rather than parameters, so they are set just before
                // the call and cleared right after it.
                showFeedAd(mActivity, container)
                mTTFeedAd = null
                mExpressAdInteractionListener = null
                mAdInteractionListener = null
            }
        }

        mExpressAdInteractionListener = object : MediationExpressRenderListener {
            override fun onAdClick() {}
            override fun onAdShow() {}
            // Uses loadedAd from this load rather than mTTFeedAd, which is null again once
            // onFeedAdLoad has returned.
            override fun onRenderSuccess(view: View, v: Float, v1: Float, b: Boolean) {
                //模板广告渲染成功
                if (loadedAd != null) {
                    val adView = loadedAd?.adView
                    // The view is detached from any old parent first, because addView throws if
                    // the child already has a parent.
                    UIUtils.removeFromParent(adView)
                    container.removeAllViews()
                    container.addView(adView)
                }
            }

            override fun onRenderFail(view: View, s: String, i: Int) {
                Log.e("loadFeedAd", "feed express render fail, errCode: $i, errMsg: $s")
            }
        }
        mAdInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {}
            override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {}
            //广告曝光
            override fun onAdShow(ttNativeAd: TTNativeAd) {

            }

        }
        expressListener = mExpressAdInteractionListener
        interactionListener = mAdInteractionListener
    }


    /**
     * 主要展示信息流广告的样式
     */
    private fun showFeedAd(mActivity: Activity, container: ViewGroup) {
        if (mTTFeedAd == null) {
            toast("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // With no mediation manager, nothing is shown and no error is reported.
        val manager: MediationNativeManager? = mTTFeedAd?.mediationManager
        if (manager != null) {
            //模版广告与自渲染见方式，显示步骤
            if (manager.isExpress) {
                //模版
                mTTFeedAd?.setExpressRenderListener(mExpressAdInteractionListener)
                //调用render方法进行渲染 会触发渲染回调
                mTTFeedAd?.render()
                // The template view is attached right after render() and attached again by
                // onRenderSuccess. removeFromParent and removeAllViews leave container holding a
                // single copy.
                if (mTTFeedAd != null) {
                    val adView = mTTFeedAd?.adView
                    UIUtils.removeFromParent(adView)
                    container.removeAllViews()
                    container.addView(adView)
                }
            } else {
                //自渲染逻辑
                val feedView: View? = FeedAdUtils.getFeedAdFromFeedInfo(
                    mTTFeedAd,
                    mActivity,
                    null,
                    mAdInteractionListener
                )

                if (feedView != null) {
                    UIUtils.removeFromParent(feedView)
                    container.removeAllViews()
                    container.addView(feedView)
                }
            }
        }
    }

    //点击聊天 新版
    fun accostedNew(
        type:Int=0,
        onCatch: (code: String, message: String?) -> Unit,
        onSuccess: (AccostedData) -> Unit
    ) {
        // Runs in the shared background scope. The caller gets no Job, so it cannot cancel the
        // request.
        scope.launch {
            // This flow is cold, so the accostSms post runs only when zip collects it.
            val balanceFlow = flow {
                emit(
                    RxHttp.postForm("/user/accostSms")
                        .toParser(object : ResponseParser<String>() {})
                        .await()
                )
            }
            val accostParam = RxHttp.postForm("/user/accost")
                .add("latitude", App.instance.lat)
                .add("longitude", App.instance.lng)
                .add("type", type)
            // zip pairs the single accost result with the single accostSms result, so AccostedData
            // is built once. If either request fails, catch calls onCatch, and no messages are
            // sent and onSuccess is not called.
            flow {
                emit(
                    accostParam
                        .toParser(object : ResponseParser<List<RockData>>() {})
                        .await()
                )
            }
                .zip(balanceFlow) { user, balance ->
                    AccostedData(user, balance)
                }
                .catch { e ->
                    onCatch(e.getCode(), e.message ?: "")
                }
                .collectLatest { msg ->
                    for (user in msg.news) {
                        // Builds one text message per user, each with the same needMsg body,
                        // addressed by that user's chat name.
                        val message =
                            EMMessage.createTextSendMessage(msg.needMsg, user.user_emchat_name)
                        //如果是群聊，设置chattype，默认是单聊
                        message.chatType = EMMessage.ChatType.Chat
                        //发送消息
                        DemoHelper.getInstance().emClient.chatManager().sendMessage(message)
                    }
                    // Called only after a send has been issued for every entry in msg.news.
                    onSuccess(msg)
                }
        }
    }
}
