// Stand-in for AMap's Polygon (SDK not served): an area the map keeps until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Polygon {

    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** Made by the map, which keeps it in owner. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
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
