/*
 * Builds a map LatLng from an AMap fix's latitude and longitude as they are, without any
 * coordinate conversion.
 */
package com.calvetor.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

/** Location conversions for the AMap screens. */
public class LocationUtils {

    public static LatLng toLatLng(AMapLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
