// Stand-in for Tencent GDT's RewardVideoAD (com.qq.e): no ad is fetched or played. loadAD reports
// a loaded, cached video; showAD plays it through at once: shown, exposed, completed, rewarded
// (with a new "transId") and closed. Events arrive on the main thread, as the SDK's do.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            loaded = true;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** A loaded video can be shown once. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD() {
        if (!isValid()) return;
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString().replace("-", ""));
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
