/*
 * Stores the address found by MapHelper in the modify screen's address field; it updates no view
 * and does not check for an empty result.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.utils.MapHelper;

class TreasureModifyAddressCallback implements MapHelper.AddressCallback {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyAddressCallback(final TreasureModifyGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddress(final String address) {
        activity.address = address;
    }
}
