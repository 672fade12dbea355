// Stand-in for Pangle's MediationExpressRenderListener (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public interface MediationExpressRenderListener extends TTNativeAd.ExpressRenderListener {
    void onAdClick();

    void onAdShow();
}
