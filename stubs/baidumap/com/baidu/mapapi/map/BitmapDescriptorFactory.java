// Stand-in for Baidu Map's BitmapDescriptorFactory (com.baidu.mapapi).
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
