// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk): the entry to the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager manager = context -> new StandInAdNative(context);

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
