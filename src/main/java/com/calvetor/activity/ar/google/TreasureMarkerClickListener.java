/*
 * On a marker tap, shows the popup, then calls selectEnvelope with the index of each entry in
 * activity.markers that equals the tapped marker; the popup still appears when no entry matches.
 */
package com.calvetor.activity.ar.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class TreasureMarkerClickListener implements GoogleMap.OnMarkerClickListener {
  private final NearArTreasureGoogleActivity activity;

  TreasureMarkerClickListener(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    if (marker != null) {   //marker点击时显示气泡
      activity.showPopup();
      if (!activity.markers.isEmpty()) {
        for (int i = 0; i < activity.markers.size(); i++) {
          if (marker.equals(activity.markers.get(i))) {
            activity.selectEnvelope(i);
          }
        }
      }
    }
    // Returning true consumes the tap, so the map skips its default centring and info window.
    return true;
  }
}
