/*
 * Reads a travel mode and a JSON route description from the intent, then asks AMap navigation to
 * plan a walking or driving route from the first point to the destination. On success it draws the
 * planned path and posts NaviStartTask to start guiding. A failed plan, a JSON error or a
 * NullPointerException on that path shows one toast and draws nothing. The MapView receives the
 * activity's lifecycle calls.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.os.Bundle;
import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turn-by-turn navigation to a treasure. NAVI_WAY is WALK or DRIVE; NAVI_DATA is the JSON array the
 * route screens build: walk [start, end, emulate, 0], drive [start, {}, end, emulate, 0] (the empty
 * object stands for the way points). Plans the route, draws it and starts guiding (NaviStartTask).
 */
public class AMapNaviActivity extends BaseActivity {

    public enum NaviWay {
        WALK, DRIVE
    }

    NaviWay naviWay;
    JSONArray naviOptions;
    AMapNavi aMapNavi;
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_navi);
        mapView = (MapView) findViewById(R.id.mapView);
        // The saved state goes to the MapView, which must get this call before it is used.
        mapView.onCreate(savedInstanceState);
        aMapNavi = AMapNavi.getInstance(this);
        naviWay = (NaviWay) getIntent().getSerializableExtra("NAVI_WAY");
        try {
            // A malformed string or a point without latitude or longitude ends in the catch below.
            naviOptions = new JSONArray(getIntent().getStringExtra("NAVI_DATA"));
            NaviLatLng start = toNaviLatLng(naviOptions.getJSONObject(0));
            boolean planned;
            if (naviWay == NaviWay.WALK) {
                // Walk data keeps the end at index 1; drive data has the way-point object there,
                // so its end is at index 2.
                NaviLatLng end = toNaviLatLng(naviOptions.getJSONObject(1));
                planned = aMapNavi.calculateWalkRoute(start, end);
            } else {
                List<NaviLatLng> from = new ArrayList<>();
                from.add(start);
                List<NaviLatLng> to = new ArrayList<>();
                to.add(toNaviLatLng(naviOptions.getJSONObject(2)));
                // Way points are passed as null, so the object at index 1 is never read.
                planned = aMapNavi.calculateDriveRoute(from, to, null, AMapNavi.DrivingDefault);
            }
            if (planned) {
                drawRoute(mapView.getMap());
                // Posting lets guiding start after onCreate has returned instead of inside it.
                new Handler().post(new NaviStartTask(this));
            } else {
                ToastUtils.showToast(R.string.naviRouteFailed);
            }
        } catch (JSONException | NullPointerException e) {
            ToastUtils.showToast(R.string.naviRouteFailed);
        }
    }

    private static NaviLatLng toNaviLatLng(JSONObject point) throws JSONException {
        return new NaviLatLng(point.getDouble("latitude"), point.getDouble("longitude"));
    }

    private void drawRoute(AMap map) {
        PolylineOptions line = new PolylineOptions();
        // Each navigation point is turned into a map LatLng in path order, forming one polyline.
        for (NaviLatLng point : aMapNavi.getNaviPath().getCoordList()) {
            line.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        map.addPolyline(line);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the pause, resume and destroy calls forwarded to it as well.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
