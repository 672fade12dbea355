// Stand-in for Baidu Map's GeoCoder (com.baidu.mapapi): geocoding needs Baidu's server, so every
// lookup is answered "not found", on the main thread as the SDK answers.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(new GeoCodeResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
