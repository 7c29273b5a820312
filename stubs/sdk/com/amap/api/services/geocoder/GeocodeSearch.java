// Stand-in for AMap's GeocodeSearch (SDK not served): a point's address is its coordinates.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, to the listener set by then. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    LatLonPoint p = query.getPoint();
                    // The query's radius and coordinate type play no part in this stub, while the
                    // SDK's service uses them to pick the address.
                    String address = String.format(Locale.US, "%.6f, %.6f", p.getLatitude(), p.getLongitude());
                    listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
