/*
 * Opens the fragment's popup for any tapped marker. It then finds that marker's index in the
 * fragment's marker list, and the fragment fills the popup with the item at that index.
 */
package com.calvetor.fragment.ar.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final ArExploreFindGoogleFragment fragment;

    MarkerClickListener(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if(marker!=null){
            fragment.showPopup();
            if(!fragment.markers.isEmpty()){
                for(int i=0;i<fragment.markers.size();i++){
                    if(marker.equals(fragment.markers.get(i))){
                        fragment.selectMarker(i);
                    }
                }
            }
        }
        // Returning true consumes the click, so the map skips its default centering and info
        // window.
        return true;
    }
}
