/*
 * Computes a great-circle distance in metres from two longitude and latitude pairs.
 */
package com.yq.moduleoffice.base.utils;

/**
 * Distance between two points on the earth given in degrees, along the great circle
 * (haversine formula on the WGS-84 equatorial radius).
 */
public class DistanceUtil {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Distance in metres between (lon1, lat1) and (lon2, lat2); longitudes come first.
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // s is the central angle in radians. For example, (0, 0) to (1, 0) gives 0.0174533 rad,
        // which times the radius is about 111,319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
