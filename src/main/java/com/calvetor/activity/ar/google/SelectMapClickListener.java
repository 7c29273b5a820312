/*
 * Map tap handler: isWithinRange, with its toasts, runs only when isAr is false, because the ||
 * stops at a true isAr.
 */
package com.calvetor.activity.ar.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class SelectMapClickListener implements GoogleMap.OnMapClickListener {
  private final SelectTreasureAddressGoogleActivity activity;

  SelectMapClickListener(SelectTreasureAddressGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMapClick(LatLng latLng) {
    if (activity.isAr || activity.isWithinRange(latLng)) { //当ar参数为true的时候，1：1 否则埋在5000之内
      // Next stays off until AddressResultListener delivers the new address, so the old placeName
      // cannot be sent with the new coordinates.
      activity.btnNext.setEnabled(false);
      activity.showPosition(latLng);
    }
  }
}
