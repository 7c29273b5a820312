/*
 * Collects Google Maps helpers for asynchronous reverse geocoding, marker and polygon creation,
 * navigation hand-off and distance calculation. Address lookup runs GeocodeTask on a new thread
 * and delivers the text through AddressHandler to an AddressCallback. Number and layout markers
 * inflate a layout, draw it into a bitmap with viewToBitmap, and wrap it as a BitmapDescriptor for
 * the marker icon.
 */
package com.calvetor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.service.SoundService;

public class MapHelper {

    /**
     * Must be called on a thread with a Looper, usually the main thread. AddressHandler binds to
     * the caller's Looper, so onAddress runs there while the lookup runs on a fresh thread.
     */
    public static void requestAddress(LatLng latLng, AddressCallback callback) {
        AddressHandler handler = new AddressHandler(callback);
        new Thread(new GeocodeTask(latLng, handler)).start();
    }

    /**
     * Draws num into the view_num_marker layout and adds a draggable marker at latLng. Title and
     * snippet are set only when non-empty, so null or empty values leave the marker's defaults.
     */
    public static Marker addNumberMarker(GoogleMap googleMap, LatLng latLng,
                                           int num, String title, String snippet) {
        Bitmap numBitmap = createNumberBitmap(PWalletApplication.getInstance(), num);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(numBitmap);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng)
                .draggable(true);

        if (!TextUtils.isEmpty(title)) {
            markerOptions.title(title);
        }

        if (!TextUtils.isEmpty(snippet)) {
            markerOptions.snippet(snippet);
        }

        return googleMap.addMarker(markerOptions);
    }

    /**
     * Produces the same numbered icon as addNumberMarker without adding a marker.
     */
    public static BitmapDescriptor createNumberIcon(int num) {
        Bitmap numBitmap = createNumberBitmap(PWalletApplication.getInstance(), num);
        return BitmapDescriptorFactory.fromBitmap(numBitmap);
    }

    public static Marker addIconMarker(GoogleMap googleMap, LatLng latLng,
                                         BitmapDescriptor bitmapDescriptor, String title,
                                         String snippet) {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng)
                .draggable(true);

        if (!TextUtils.isEmpty(title)) {
            markerOptions.title(title);
        }

        if (!TextUtils.isEmpty(snippet)) {
            markerOptions.snippet(snippet);
        }

        return googleMap.addMarker(markerOptions);
    }

    /**
     * Like addNumberMarker, but the icon is drawn from layoutId; see createLayoutBitmap for what
     * that layout must contain.
     */
    public static Marker addLayoutMarker(GoogleMap googleMap, LatLng latLng,
                                           int num, String title, String snippet, int layoutId) {
        Bitmap layoutBitmap = createLayoutBitmap(PWalletApplication.getInstance(),
                num, layoutId);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(layoutBitmap);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng)
                .draggable(true);

        if (!TextUtils.isEmpty(title)) {
            markerOptions.title(title);
        }

        if (!TextUtils.isEmpty(snippet)) {
            markerOptions.snippet(snippet);
        }

        return googleMap.addMarker(markerOptions);
    }

    public static Polygon addPolygon(GoogleMap googleMap, LatLng[] latLngs) {
        // Returns null and adds nothing for a null or empty point array, so callers must handle a
        // null result.
        if (null == latLngs || latLngs.length == 0) {
            return null;
        }

        // Points are added in array order, and the map closes the outline between the last point
        // and the first.
        PolygonOptions polygonOptions = new PolygonOptions().add(latLngs);
        polygonOptions.strokeColor(AppUtils.getColorCompat(R.color.blue_009de3));
        polygonOptions.fillColor(AppUtils.getColorCompat(R.color.blue_33009de3));

        return googleMap.addPolygon(polygonOptions);
    }

    public static Bitmap createNumberBitmap(Context context, int num) {
        View markerView = LayoutInflater.from(context).inflate(R.layout.view_num_marker, null);
        // A num of 0 or below leaves the layout's own tv_num text unchanged. For example, num 3
        // shows "3", while num 0 shows whatever the layout defines.
        if (num > 0) {
            TextView textView = (TextView) markerView.findViewById(R.id.tv_num);
            textView.setText(num + "");
        }
        return viewToBitmap(markerView);
    }

    public static Bitmap createLayoutBitmap(Context context, int num, int layoutId) {
        View markerView = LayoutInflater.from(context).inflate(layoutId, null);
        // When num is above 0, layoutId must contain a TextView with id tv_num, or findViewById
        // returns null and setText throws.
        if (num > 0) {
            TextView textView = (TextView) markerView.findViewById(R.id.tv_num);
            textView.setText(num + "");
        }
        return viewToBitmap(markerView);
    }

    public static Bitmap viewToBitmap(View markerView) {
        // UNSPECIFIED specs let the detached view take its natural size, since it has no parent to
        // size it.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout must follow measure; without it the view keeps zero width and height, and there
        // is nothing to draw.
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a separate copy.
        return markerView.getDrawingCache();
    }

    public static void openMapNavigation(Activity activity, LatLng latLng) {

        // activity must be a BaseActivity, or the cast throws ClassCastException. When
        // TREASURE_SOUND is true or unset, SoundService is stopped and then started, so it
        // restarts instead of receiving a second start command.
        if (((BaseActivity) activity).appManager.getBoolean("TREASURE_SOUND",true)){
            Intent intent = new Intent(activity, SoundService.class);
            activity.stopService(intent);
            activity.startService(intent);
        }
        try {
            Intent intent;
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The destination is appended as "latitude,longitude"; for example, 22.5 and 114.1
            // give daddr=22.5,114.1.
            intent.setData(Uri.parse("http://maps.google.com/maps?f=d&daddr=" +
                    latLng.latitude + "," + latLng.longitude));
            activity.startActivity(intent);

        } catch (Exception e) {
            // startActivity throws when no app can handle the link, and the user then sees this
            // toast instead.
            ToastUtils.showToast(R.string.PleaseInstallGoogleMaps);
        }
    }

    /**
     * Returns the distance in meters between two points given by
     * latitude and longitude
     */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes the distance into results[0]. A one-element array suffices
        // because the bearings are not needed, and the float result is widened to double.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Receives the address text, which is empty when no geocoder exists or the lookup fails.
     */
    public interface AddressCallback {
        void onAddress(String address);
    }

}
