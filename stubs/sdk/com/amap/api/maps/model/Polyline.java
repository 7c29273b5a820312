// Stand-in for AMap's Polyline (SDK not served): a line the map keeps until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {

    private final List<Polyline> owner;
    private final List<LatLng> points;

    /** Made by the map, which keeps it in owner. */
    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        points = options.getPoints();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
