/*
 * Receives the address that MapHelper resolves, shows it in tvPlace, and enables btnNext so that
 * the send flow can go on.
 */
package com.calvetor.activity.heropost.google;

import com.calvetor.utils.MapHelper;

class GoogleSendAddressCallback implements MapHelper.AddressCallback {
  final GoogleSendHeroPostActivity activity;

  GoogleSendAddressCallback(GoogleSendHeroPostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddress(String address) {
    activity.tvPlace.setText(address);
    activity.btnNext.setEnabled(true);
  }
}
