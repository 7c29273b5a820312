/*
 * Finishes the owning ArActivity when a dialog it listens to is cancelled, so cancelling leaves
 * the screen instead of only closing the dialog.
 */
package com.calvetor.activity.ar;

import android.content.DialogInterface;

class ArActivityCancelListener implements DialogInterface.OnCancelListener {
  final ArActivity activity;

  ArActivityCancelListener(ArActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
