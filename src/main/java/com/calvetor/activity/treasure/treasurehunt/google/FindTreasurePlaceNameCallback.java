/*
 * Receives a resolved address from MapHelper and hands it to the treasure-finding activity.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import com.calvetor.utils.MapHelper;

class FindTreasurePlaceNameCallback implements MapHelper.AddressCallback {
    FindTreasurePlaceNameCallback(FindTreasureGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onAddress(String mapAddress) {
        // placeName is set first so that the confirm dialog opened on the next line can use the
        // new name.
        activity.placeName = mapAddress;
        activity.showConfirmPositionDialog();
    }

    final FindTreasureGoogleActivity activity;
}
