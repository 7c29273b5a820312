package com.calvetor.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

/**
 * What a screen hears from {@link MapLocationHelper}: location fixes, camera moves, marker taps and
 * the map having loaded.
 */
public interface MapEventCallback {

    void onLocationChanged(AMapLocation location);

    void onCameraChange(CameraPosition cameraPosition);

    void onCameraChangeFinish(CameraPosition cameraPosition);

    boolean onMarkerClick(Marker marker);

    /** The map has loaded. */
    default void onMapLoaded() {
    }
}
