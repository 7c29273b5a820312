// Stand-in for AMap's UiSettings (SDK not served).
package com.amap.api.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    /**
     * Only stored; no button is shown in this stub.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
