/*
 * Forwards each tap on the Google map, as a LatLng, to the send activity's showPlace.
 */
package com.calvetor.activity.heropost.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class GoogleSendMapClickListener implements GoogleMap.OnMapClickListener {
  final GoogleSendHeroPostActivity activity;

  GoogleSendMapClickListener(GoogleSendHeroPostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMapClick(LatLng latLng) {
    activity.showPlace(latLng);
  }
}
