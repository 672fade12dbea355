// Stand-in for Baidu Map's MyLocationConfiguration (com.baidu.mapapi): how the user's location
// is drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {NORMAL, FOLLOWING, COMPASS}

    final LocationMode mode;
    final BitmapDescriptor marker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker,
                                   int accuracyFillColor, int accuracyStrokeColor) {
        this.mode = mode;
        this.marker = marker;
    }
}
