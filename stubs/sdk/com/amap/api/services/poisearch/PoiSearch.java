// Stand-in for AMap's PoiSearch (SDK not served).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A nearby search answers with places spread over the bound, named by the keyword (with none, by their
 * coordinates).
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * This stub's search never reads the category and city, whereas the SDK's service filters
         * places by them.
         */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private static final int MAX_RESULTS = 10;
    private static final double METRES_PER_DEGREE = 111320;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers on the main thread: page 0 holds up to ten places on a ring half the bound's radius out. */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, search()), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> items = new ArrayList<>();
        // Any page number above 0 gives an empty list in this stub, unlike the SDK's service,
        // which pages through further results.
        if (bound == null || query.pageNum > 0) {
            return items;
        }
        int count = Math.min(query.pageSize, MAX_RESULTS);
        double ring = bound.radiusInMeters / 2.0 / METRES_PER_DEGREE;
        double lat0 = bound.center.getLatitude();
        double lng0 = bound.center.getLongitude();
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double lat = lat0 + ring * Math.sin(angle);
            double lng = lng0 + ring * Math.cos(angle) / Math.cos(Math.toRadians(lat0));
            String address = String.format(Locale.US, "%.6f, %.6f", lat, lng);
            String title = TextUtils.isEmpty(query.query) ? address : query.query + " " + (i + 1);
            items.add(new PoiItem("poi" + i, new LatLonPoint(lat, lng), title, address));
        }
        return items;
    }
}
