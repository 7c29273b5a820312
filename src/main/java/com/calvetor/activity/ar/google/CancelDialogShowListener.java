/*
 * On click, opens the dialog through AppUtils.startYoyoPai for the near-treasure activity and
 * passes a fresh CancelDialogListener, built from this listener, for its cancel event.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import com.calvetor.utils.AppUtils;

class CancelDialogShowListener implements View.OnClickListener {
  private final NearArTreasureGoogleActivity activity;

  CancelDialogShowListener(NearArTreasureGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AppUtils.startYoyoPai(activity, new CancelDialogListener(this));
  }
}
