/*
 * Ties one AMap map to a screen. The constructor makes this object the map's location source and
 * its loaded, camera and marker listener, then turns on the my-location layer, so the map calls
 * activate and an AMapLocationClient starts. Error-free fixes go to the map's my-location dot, and
 * every fix goes to the screen's callback. Camera, marker and loaded events pass straight through.
 * onDestroy destroys the MapView and then deactivates, which stops and frees the client.
 */
package com.calvetor.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.calvetor.R;

/**
 * Runs an AMap MapView for a screen: locates the user (the map's my-location layer), passes the
 * map's events on to the screen's {@link MapEventCallback}, and draws markers and land outlines.
 * The screen forwards its onResume, onPause and onDestroy.
 */
public class MapLocationHelper implements LocationSource, AMapLocationListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final MapView mapView;
    private final AMap aMap;
    private final MapEventCallback callback;
    /**
     * Made on the first activate and set back to null by deactivate, so a later activate builds a
     * new client.
     */
    private AMapLocationClient locationClient;
    /**
     * The map's listener for the my-location dot; while it is null, fixes stay off the map but
     * still reach the callback.
     */
    private OnLocationChangedListener locationListener;

    public MapLocationHelper(MapView mapView, AMap aMap, MapEventCallback callback) {
        this(mapView, aMap, callback, false);
    }

    /** Opens the map at this zoom level. */
    public MapLocationHelper(MapView mapView, AMap aMap, MapEventCallback callback, float zoom) {
        this(mapView, aMap, callback, false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    /**
     * showsPlace: the screen shows a place rather than following the user. It still locates on:
     * its fixes after the place has loaded give the user's way there.
     */
    public MapLocationHelper(MapView mapView, AMap aMap, MapEventCallback callback, boolean showsPlace) {
        this.mapView = mapView;
        this.aMap = aMap;
        this.callback = callback;
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setLocationSource(this);
        // Enabling my-location after setLocationSource lets the map call activate on this object.
        aMap.setMyLocationEnabled(true);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
        // Deactivating after the view is destroyed stops the location client even when the map has
        // not called deactivate.
        deactivate();
    }

    /** A marker showing num (nothing written when num is 0 or less). */
    public Marker addMarker(LatLng latLng, int num) {
        // The icon is a bitmap drawn by MapHelper.createNumberBitmap with the map view's context.
        return aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(MapHelper.createNumberBitmap(mapView.getContext(), num))));
    }

    public void moveToLocation(AMapLocation location) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    public void moveToLocationWithZoom(AMapLocation location, float zoom) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom));
    }

    /**
     * Outlines a land from its four corners, each "longitude,latitude", and centres the map on it.
     */
    public void drawPolygon(String leftUp, String rightUp, String rightDown, String leftDown) {
        LatLng[] corners = {toLatLng(leftUp), toLatLng(rightUp), toLatLng(rightDown), toLatLng(leftDown)};
        aMap.addPolygon(new PolygonOptions().add(corners)
                .strokeColor(AppUtils.getColorCompat(R.color.blue_009de3))
                .fillColor(AppUtils.getColorCompat(R.color.blue_33009de3)));
        // The centre is the midpoint of leftUp and rightDown: corners at 116.30,39.90 and
        // 116.40,39.80 give latitude 39.85, longitude 116.35; the zoom is always 15.
        LatLng center = new LatLng((corners[0].latitude + corners[2].latitude) / 2,
                (corners[0].longitude + corners[2].longitude) / 2);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
    }

    private static LatLng toLatLng(String site) {
        // Splits "lon,lat" and swaps the parts into LatLng(lat, lon); a string with no comma
        // throws ArrayIndexOutOfBoundsException and a part that is not a number throws
        // NumberFormatException.
        String[] parts = site.split(",");
        return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        // A second activate while a client runs only replaces the listener and leaves the running
        // client as it is.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(mapView.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The map gets only error-free fixes, but the callback gets every call, including null or
        // failed fixes, so callbacks must check the location themselves.
        if (location != null && location.getErrorCode() == 0 && locationListener != null) {
            locationListener.onLocationChanged(location);
        }
        callback.onLocationChanged(location);
    }

    @Override
    public void onMapLoaded() {
        callback.onMapLoaded();
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        callback.onCameraChange(position);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        callback.onCameraChangeFinish(position);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The callback's result goes back to the map; true tells the map the tap has been handled.
        return callback.onMarkerClick(marker);
    }
}
