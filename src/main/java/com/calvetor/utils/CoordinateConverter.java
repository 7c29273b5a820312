/*
 * Shifts a point by two offsets built from polynomials and sines of its distance in degrees from
 * 105°E 35°N. It then scales those offsets into degrees with the local radii of curvature.
 */
package com.calvetor.utils;

import com.amap.api.maps.model.LatLng;

/**
 * Turns a GPS fix (WGS-84) into the coordinates AMap's maps use in China (GCJ-02). Points outside
 * China are returned as they are.
 */
public class CoordinateConverter {
    /**
     * In convert, A acts as the ellipsoid's radius and EE as its squared eccentricity.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static LatLng convert(LatLng wgs) {
        double lat = wgs.latitude;
        double lon = wgs.longitude;
        // The test is only a latitude/longitude rectangle; a point outside it, e.g. lon 2.35, lat
        // 48.85, comes back as the same LatLng object, unshifted.
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return wgs;
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        // magic is 1 − EE·sin²(lat); the next two lines divide by the meridian radius
        // A(1−EE)/magic^1.5 and by the parallel radius A·cos(lat)/√magic.
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lon + dLon);
    }

    /**
     * x and y are the point's distances in degrees from 105°E and 35°N; the result is the unscaled
     * latitude offset.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
