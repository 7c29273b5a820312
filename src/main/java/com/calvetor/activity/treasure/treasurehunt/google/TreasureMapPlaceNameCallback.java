/*
 * Receives a resolved address from MapHelper for the map-detail activity.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import com.calvetor.utils.MapHelper;

class TreasureMapPlaceNameCallback implements MapHelper.AddressCallback {
    TreasureMapPlaceNameCallback(TreasureMapDetailGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onAddress(String mapAddress) {
        // The address is stored in mapId before the confirm dialog opens, so the dialog and later
        // steps read the new value.
        activity.mapId = mapAddress;
        activity.showConfirmPositionDialog();
    }

    final TreasureMapDetailGoogleActivity activity;
}
