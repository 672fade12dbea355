// Stand-in for Pangle's ad loading (com.bytedance.sdk.openadsdk): no ad is fetched. A feed request
// is answered on the main thread with the asked number of empty template ads; rendering one
// reports success (and its display) with an empty view of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.ArrayList;
import java.util.List;

class StandInAdNative implements TTAdNative {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        handler.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            // Always gives at least one ad, even for a count below one, and never calls onError;
            // Pangle's SDK may return fewer ads or an error.
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) ads.add(new FeedAd(adSlot));
            listener.onFeedAdLoad(ads);
        });
    }

    private class FeedAd implements TTFeedAd {
        private final AdSlot slot;
        private View adView;
        private ExpressRenderListener renderListener;

        FeedAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                adView = new FrameLayout(context);
                adView.setLayoutParams(new ViewGroup.LayoutParams(slot.width, slot.height));
            }
            return adView;
        }

        @Override
        public void setExpressRenderListener(ExpressRenderListener listener) {
            renderListener = listener;
        }

        @Override
        public void render() {
            handler.post(() -> {
                if (renderListener == null) return;
                renderListener.onRenderSuccess(getAdView(), slot.width, slot.height, true);
                if (renderListener instanceof MediationExpressRenderListener)
                    ((MediationExpressRenderListener) renderListener).onAdShow();
            });
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            if (listener == null) return;
            for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
            for (View v : creativeViews) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
            // Reports the show at once, seen or not; Pangle reports it when the ad is displayed.
            handler.post(() -> listener.onAdShow(this));
        }

        @Override
        public void destroy() {
            renderListener = null;
        }

        @Override
        public com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager getMediationManager() {
            return () -> true;
        }
    }
}
