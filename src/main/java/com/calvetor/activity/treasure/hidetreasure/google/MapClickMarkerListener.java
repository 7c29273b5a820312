/*
 * Drops a new draggable marker wherever the map is tapped, using the launcher icon with a fixed
 * title and snippet.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvetor.R;

class MapClickMarkerListener implements GoogleMap.OnMapClickListener {
    final XXXGoogleActivity activity;

    MapClickMarkerListener(final XXXGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(final LatLng latLng) {
        // A new icon descriptor is built on every tap.
        final BitmapDescriptor iconDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
        // draggable(true) lets the user long-press the marker and move it afterwards.
        final MarkerOptions options = new MarkerOptions().title("复活点").snippet("妈妈说这里是个好地方").icon(iconDescriptor).position(latLng).draggable(true);
        // Each tap adds another marker, and nothing here removes earlier ones, so markers build up
        // on the map.
        activity.googleMap.addMarker(options);
    }
}
