/*
 * A screen that shows one feed ad from the ad SDK above three choice buttons and hands the chosen
 * option back to the calling activity. onCreate binds the views, wires the buttons, initialises
 * the SDK and starts loadFeedAd. loadFeedAd creates the listeners and requests one ad. The load
 * callback stores the ad in mTTFeedAd and calls showFeedAd. That method either renders a template
 * ad, which is attached in onRenderSuccess, or builds a self-rendered view directly. The stored ad
 * is shared by both paths and destroyed in onDestroy.
 */
package com.project.nduyuanyuzhou.utils.ylh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.FeedAdUtils;
import com.project.nduyuanyuzhou.utils.UIUtils;

import java.util.List;

/**
 * Callers receive RESULT_OK with an int extra "desc" set to 1, 2 or 3, or no result if the screen
 * is closed through llGb.
 */
public class NativeADUnifiedRecyclerViewActivity extends BaseActivity {

    /**
     * Holds the first ad from the latest load; it stays null until onFeedAdLoad succeeds and is
     * read by showFeedAd, onRenderSuccess and onDestroy.
     */
    private TTFeedAd mTTFeedAd;

    /**
     * Passed to setCodeId to choose which ad slot the request is made for.
     */
    public String mMediaId = "YOUR_AD_CODE_ID";

    private TTAdNative.FeedAdListener mFeedAdListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;

    private FrameLayout mFeedContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_unified_ad_recyclerview);
        initView();
        RelativeLayout llGb = findViewById(R.id.llGb);
        ImageView llBj2 = findViewById(R.id.llBj2);
        ImageView llBj1 = findViewById(R.id.llBj1);
        ImageView llBj3 = findViewById(R.id.llBj3);
        llGb2 = findViewById(R.id.llGb2);
        tvShow = findViewById(R.id.tvShow);
        mFeedContainer = findViewById(R.id.fl_content);


        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        llGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three choices map llBj2 to 1, llBj1 to 2 and llBj3 to 3; -1 is the value of
        // Activity.RESULT_OK.
        llBj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("desc", 1);
                setResult(-1, intent);
                finish();
            }
        });
        llBj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("desc", 2);
                setResult(-1, intent);
                finish();
            }
        });

        llBj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("desc", 3);
                setResult(-1, intent);
                finish();
            }
        });

        //初始化的时候拿到的appid
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .build());

        //step4:创建信息流广告request
        loadFeedAd();

    }

    private void loadFeedAd() {

        // The accepted image size is the full screen width by 200dp in pixels, so on a density of
        // 2.0 the height is 400px; setAdCount(1) asks for a single ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this),UIUtils.dp2px(this,200))
                .setAdCount(1)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // 初始化信息流监听
        initListeners();
        // initListeners must run before this call, because mFeedAdListener is still null until
        // then and is passed to the request here.
        mTTAdNative.loadFeedAd(adSlot, mFeedAdListener);


    }
    private void showFeedAd() {

        // Reached if show is attempted before any ad has arrived; the toast asks the user to load
        // first and nothing is shown.
        if(mTTFeedAd == null) {
            Toast.makeText(this, "请先加载广告或等待广告加载完毕后再调用show方法", Toast.LENGTH_SHORT).show();
            return;
        }

        final MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if(manager == null) {
            return;
        }
        // Template ads render asynchronously, so their view is not added here but in
        // onRenderSuccess once rendering finishes.
        if (manager.isExpress()) {                        //个性化模板广告
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render();
            return;
        } else {                                         //信息流自渲染广告
            View mAdView;
            // A null view leaves the container untouched, so whatever it held before stays
            // visible.
            mAdView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, this, null, mAdInteractionListener);
            if (mAdView != null) {
                UIUtils.removeFromParent(mAdView);
                // The container is cleared first so it only ever holds one ad view;
                // removeFromParent runs before addView, which throws if the view still has a
                // parent.
                mFeedContainer.removeAllViews();
                mFeedContainer.addView(mAdView);
            }
        }
    }

    LinearLayout llGb2;
    LinearLayout tvShow;
    private void initView() {

    }

    private void initListeners(){
        //step5:请求广告，对请求回调的广告作渲染处理
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The visibility change is posted to the UI thread; tvShow is hidden whether the
                // load fails or succeeds.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvShow.setVisibility(View.GONE);
                    }
                });
                Log.e("loadFeedAd", "cgg" + message + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvShow.setVisibility(View.GONE);
                    }
                });
                // Only the first ad in the list is kept, matching the count of one requested; a
                // null or empty list is just logged.
                if (ads != null && ads.size() > 0) {

                    mTTFeedAd = ads.get(0);

                    showFeedAd();
                } else {
                    Log.e("loadFeedAd", "cg==");
                }
            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {


                // The view is taken from the stored ad's getAdView rather than from the callback's
                // view argument, and nothing is added if the ad was cleared.
                if(mTTFeedAd != null) {
                    View mAdView;
                    mAdView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(mAdView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(mAdView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {

            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTTFeedAd is still null if the load failed or had not returned, so the ad is released
        // only when one was received.
        if (mTTFeedAd != null){
            mTTFeedAd.destroy();
        }
    }
}
