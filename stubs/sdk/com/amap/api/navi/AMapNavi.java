// Stand-in for AMap's navigation engine (SDK not served): plans the straight way between the points given.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    public static final int DrivingDefault = 0;

    private static AMapNavi instance;

    private AMapNaviPath naviPath;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** False when a start or an end is missing. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        naviPath = new AMapNaviPath(points);
        return true;
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        naviPath = new AMapNaviPath(points);
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /** Starts guiding along the planned route; false when none is planned. */
    public boolean startNavi(int naviType) {
        navigating = naviPath != null;
        return navigating;
    }
}
