// Stand-in for Google Maps' map (SDK not served): keeps markers, areas and camera; calls the code's listeners.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MARKER_TOUCH_DP = 24;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private View host;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private Marker infoWindowMarker;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap() {
    }

    void setHost(View host) {
        this.host = host;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored in this stub; the real map shows the location layer, and throws
        // SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The update is applied at once, durationMs is ignored, and onFinish runs before this returns;
     * the real map animates over the duration and reports the finish later.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        infoWindowMarker = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * A tap at a point of the view. On a marker: the marker listener, and unless it consumes the click,
     * the marker's info window opens over it; a tap on a marker whose window is open clicks the window.
     * Elsewhere: the map listener.
     */
    void onTap(float x, float y) {
        float slop = MARKER_TOUCH_DP * host.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double[] p = toScreen(marker.getPosition());
            if (Math.hypot(p[0] - x, p[1] - y) > slop) {
                continue;
            }
            // In this stub a second tap on the marker stands in for a tap on its info window; the
            // real map draws the window above the marker and reports clicks made on the window
            // itself.
            if (marker == infoWindowMarker) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            } else if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                infoWindowMarker = marker.getTitle() == null ? null : marker;
                camera = new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing);
            }
            return;
        }
        infoWindowMarker = null;
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** A drag by dx, dy pixels moves what is under the finger with it. */
    void onDrag(float dx, float dy) {
        LatLng target = fromScreen(host.getWidth() / 2f - dx, host.getHeight() / 2f - dy);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
    }

    // Web Mercator: x, y in 0..1 of the world, which is 256 dp wide at zoom 0.
    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom) * host.getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * Tilt and bearing are ignored here, unlike the real map's projection, which takes both into
     * account.
     */
    private double[] toScreen(LatLng point) {
        double w = worldSize();
        double dx = (point.longitude - camera.target.longitude) / 360 * w;
        double dy = (mercatorY(point.latitude) - mercatorY(camera.target.latitude)) * w;
        return new double[] {host.getWidth() / 2.0 + dx, host.getHeight() / 2.0 + dy};
    }

    private LatLng fromScreen(float x, float y) {
        double w = worldSize();
        double my = mercatorY(camera.target.latitude) + (y - host.getHeight() / 2.0) / w;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, camera.target.longitude + (x - host.getWidth() / 2.0) / w * 360);
    }
}
