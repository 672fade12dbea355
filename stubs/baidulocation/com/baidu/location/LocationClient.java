// Stand-in for Baidu Location's LocationClient (com.baidu.location): there is no device position
// here, so the fix comes from a setting, the system properties baidu.location.lat and
// baidu.location.lng (degrees), with baidu.location.province, baidu.location.city and
// baidu.location.address for the address and the nearby place. Without lat and lng no fix is
// reported. Fixes go to the registered listeners on the main thread, once or every scanSpan ms
// until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) return;
        BDLocation location = read();
        if (location != null) {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                if (started) l.onReceiveLocation(location);
            }
        }
        if (started && option.scanSpan >= 1000) handler.postDelayed(this::report, option.scanSpan);
    }

    private BDLocation read() {
        String lat = System.getProperty("baidu.location.lat");
        String lng = System.getProperty("baidu.location.lng");
        if (lat == null || lng == null) return null;
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(lat);
        location.longitude = Double.parseDouble(lng);
        String address = System.getProperty("baidu.location.address");
        if (option.needAddress) {
            location.province = System.getProperty("baidu.location.province");
            location.city = System.getProperty("baidu.location.city");
        }
        if (option.needPoiList && address != null) {
            location.poiList = Collections.singletonList(new Poi(address, address));
        }
        return location;
    }
}
