/*
 * Receives the reverse-geocoded address for a tapped point and copies it into the activity's
 * placeName and address label, then re-enables the Next button.
 */
package com.calvetor.activity.ar.google;

import com.calvetor.utils.MapHelper;

class AddressResultListener implements MapHelper.AddressCallback {
  private final SelectTreasureAddressGoogleActivity activity;

  AddressResultListener(SelectTreasureAddressGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddress(String address) {
    activity.btnNext.setEnabled(true);
    activity.placeName = address;
    activity.tvTreasureAddress.setText(address);
  }
}
