/*
 * Shows a toast with the tapped marker's title followed by a fixed suffix.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calvetor.utils.ToastUtils;

class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final XXXGoogleActivity activity;

    MapMarkerClickListener(final XXXGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        ToastUtils.showToast(marker.getTitle() + "111");
        // Returning false keeps the map's default behaviour, so the camera still centres on the
        // marker and its info window opens.
        return false;
    }
}
