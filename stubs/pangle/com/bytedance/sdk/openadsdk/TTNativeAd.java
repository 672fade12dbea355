// Stand-in for Pangle's TTNativeAd (com.bytedance.sdk.openadsdk): one loaded native ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    View getAdView();

    void setExpressRenderListener(ExpressRenderListener listener);

    void render();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
