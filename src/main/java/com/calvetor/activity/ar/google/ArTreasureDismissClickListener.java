/*
 * Closes the near-treasure activity's shared popup window whenever the view this listener is
 * attached to gets clicked.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

class ArTreasureDismissClickListener implements View.OnClickListener {
  private final NearArTreasureGoogleActivity activity;

  ArTreasureDismissClickListener(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
