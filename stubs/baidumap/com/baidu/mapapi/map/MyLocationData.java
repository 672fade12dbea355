// Stand-in for Baidu Map's MyLocationData (com.baidu.mapapi): the user's location on the map.
package com.baidu.mapapi.map;

public class MyLocationData {
    public float accuracy;
    public float direction;
    public double latitude;
    public double longitude;

    public static class Builder {
        private final MyLocationData data = new MyLocationData();

        public Builder accuracy(float accuracy) {
            data.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            data.direction = direction;
            return this;
        }

        public Builder latitude(double latitude) {
            data.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            data.longitude = longitude;
            return this;
        }

        /**
         * Returns one shared instance each call; the SDK builds a new object.
         */
        public MyLocationData build() {
            return data;
        }
    }
}
