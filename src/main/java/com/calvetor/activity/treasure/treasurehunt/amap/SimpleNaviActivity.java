/*
 * Shows the planned route on a map and starts guidance along it. onCreate reads the route AMapNavi
 * already holds, draws its points as one polyline and only then starts navigation. onResume,
 * onPause and onDestroy pass each lifecycle event on to the MapView, which needs them to draw and
 * to free its resources.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.ToastUtils;

/**
 * Guides along the route the route screen planned last (AMapNavi keeps it): real positions, or the
 * emulator when "isemulator" is set.
 */
public class SimpleNaviActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_navi);
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView gets onCreate before its map is used. This runs even when there is no route,
        // so the later lifecycle calls still reach a created view.
        mapView.onCreate(savedInstanceState);
        AMapNavi aMapNavi = AMapNavi.getInstance(this);
        if (aMapNavi.getNaviPath() == null) {
            ToastUtils.showToast(R.string.naviRouteFailed);
            return;
        }
        PolylineOptions line = new PolylineOptions();
        for (NaviLatLng point : aMapNavi.getNaviPath().getCoordList()) {
            line.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        mapView.getMap().addPolyline(line);
        // A missing extra counts as false, so guidance then uses real positions.
        aMapNavi.startNavi(getIntent().getBooleanExtra("isemulator", false) ? 2 : 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
