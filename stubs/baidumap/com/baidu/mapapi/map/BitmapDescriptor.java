// Stand-in for Baidu Map's BitmapDescriptor (com.baidu.mapapi): a marker image.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
