// Stand-in for Google Maps' OnMapReadyCallback (SDK not served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
