/*
 * Receives a resolved place name, stores it as the fragment's address and then shows the confirm
 * dialog.
 */
package com.calvetor.fragment.treasure;

import com.calvetor.utils.MapHelper;

class UnLockedGoogleLatLngCallback implements MapHelper.AddressCallback {

    final UnLockedGoogleFragment fragment;

    UnLockedGoogleLatLngCallback(UnLockedGoogleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddress(String place) {
        // The address is set first because the search dialog listener reads it when confirmed.
        fragment.address = place;
        fragment.showConfirmDialog();
    }
}
