/*
 * Receives the address that MapHelper looked up and shows it in the hide-treasure screen's place
 * field, with a toast when the lookup gave nothing back.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.text.TextUtils;

import com.calvetor.R;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;

class HideTreasureAddressCallback implements MapHelper.AddressCallback {
    final HideTreasureGoogleActivity activity;

    HideTreasureAddressCallback(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddress(final String address) {
        // The text is set before the check, so an empty result also clears any address shown
        // earlier.
        activity.tvPlace.setText(address);
        // TextUtils.isEmpty treats null and zero length alike, so either one raises the failure
        // toast.
        if (TextUtils.isEmpty(address)) ToastUtils.showToast(R.string.getAddressFailed);
    }
}
