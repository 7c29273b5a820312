// Stand-in for AMap navigation's AMapNaviPath (SDK not served): a planned route's points.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> points;

    public AMapNaviPath(List<NaviLatLng> points) {
        this.points = points;
    }

    public List<NaviLatLng> getCoordList() {
        return points;
    }
}
