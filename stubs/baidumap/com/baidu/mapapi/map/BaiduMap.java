// Stand-in for Baidu Map's BaiduMap (com.baidu.mapapi): the map's state (centre, the user's
// location and how it is drawn); nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private boolean myLocationEnabled;
    private LatLng center;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        center = update.target;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }
}
