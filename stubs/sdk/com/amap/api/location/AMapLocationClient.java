// Stand-in for AMap's AMapLocationClient (SDK not served): a location device.
package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Reports the position in the system property "amap.location" ("latitude,longitude"; anything unreadable,
 * e.g. "none", gives a failed fix), by default 22.543099,114.057868.
 */
public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "22.543099,114.057868";
    private static final int ERROR_FAILURE_LOCATION = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option.isNeedAddress()));
            }
        }
    };

    /**
     * The context is ignored in this stub, unlike AMap, whose client uses it to reach the device's
     * positioning services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports a fix soon on the main thread, then one an interval unless the option asks for one fix. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Positions come from a system property here, not from GPS, network or Wi-Fi as in AMap, and
     * with needAddress only the coordinates go into a "desc" extra, where AMap looks up a real
     * address.
     */
    private static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(ERROR_FAILURE_LOCATION);
            location.setErrorInfo("location unavailable");
            return location;
        }
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            Bundle extras = new Bundle();
            extras.putString("desc", String.format(Locale.US, "%.6f, %.6f",
                    location.getLatitude(), location.getLongitude()));
            location.setExtras(extras);
        }
        return location;
    }
}
