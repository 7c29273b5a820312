/*
 * Handles Google map marker taps for NearMerchantGoogle using its stored coordinates,
 * merchantDialog and markerList. A non-null marker opens the merchant dialog when its position
 * differs from the stored location, then selectMarker receives the index of every list entry equal
 * to it.
 */
package com.calvetor.fragment.heromeeting;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class NearMerchantGoogleMarkerClickListener implements GoogleMap.OnMarkerClickListener {
  final NearMerchantGoogle google;

  NearMerchantGoogleMarkerClickListener(NearMerchantGoogle target) {
    google = target;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    if(marker != null){
      if(marker.getPosition().latitude != google.myLatitude && marker.getPosition().longitude != google.myLongitude){
        google.merchantDialog.show(google.activity.getFragmentManager(), "merchantDialog");
      }
      if(!google.markerList.isEmpty()) {
        for(int i = 0; i < google.markerList.size(); i++){
          if(marker.equals(google.markerList.get(i))){
            google.selectMarker(i);
          }
        }
      }
    }
    // Returning true consumes the tap, so the map's default marker behaviour does not run.
    return true;
  }
}
