// Stand-in for Pangle's TTFeedAd (com.bytedance.sdk.openadsdk): a feed (in-list) ad.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {
    MediationNativeManager getMediationManager();
}
