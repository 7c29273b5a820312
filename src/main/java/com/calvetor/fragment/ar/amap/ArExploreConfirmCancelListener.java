/*
 * Cancel listener that the confirm listener passes to AppUtils.startYoyoPai; it keeps that
 * listener but takes no action when cancelled.
 */
package com.calvetor.fragment.ar.amap;

import android.content.DialogInterface;

class ArExploreConfirmCancelListener implements DialogInterface.OnCancelListener {
  private final ArExploreConfirmClickListener parent;

  ArExploreConfirmCancelListener(ArExploreConfirmClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }
}
