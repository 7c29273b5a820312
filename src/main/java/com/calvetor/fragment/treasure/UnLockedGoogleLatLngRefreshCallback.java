/*
 * Takes a resolved place name, writes it into the fragment's address and then shows the confirm
 * dialog, the same as UnLockedGoogleLatLngCallback.
 */
package com.calvetor.fragment.treasure;

import com.calvetor.utils.MapHelper;

class UnLockedGoogleLatLngRefreshCallback implements MapHelper.AddressCallback {

    final UnLockedGoogleFragment fragment;

    UnLockedGoogleLatLngRefreshCallback(UnLockedGoogleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddress(String place) {
        fragment.address = place;
        fragment.showConfirmDialog();
    }
}
