// Stand-in for Baidu Location's BDLocation (com.baidu.location): one location fix.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    double latitude;
    double longitude;
    String province;
    String city;
    List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres; a set position is taken as exact. */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees; a set position has none. */
    public float getDirection() {
        return 0f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
