/*
 * Dismisses the near-treasure activity's popupWindow on click, acting the same as
 * ArTreasureDismissClickListener.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
  private final NearArTreasureGoogleActivity activity;

  DialogDismissClickListener(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
