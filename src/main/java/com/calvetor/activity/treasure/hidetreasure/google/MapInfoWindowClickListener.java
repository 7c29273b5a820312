/*
 * Shows a toast with the marker's title plus a fixed suffix when the user taps that marker's info
 * window.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calvetor.utils.ToastUtils;

class MapInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    final XXXGoogleActivity activity;

    MapInfoWindowClickListener(final XXXGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // A marker without a title appears as "null" in the toast.
        ToastUtils.showToast(marker.getTitle() + "111");
    }
}
