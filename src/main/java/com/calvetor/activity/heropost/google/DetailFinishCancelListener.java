/*
 * Cancel handler for the "sure to finish task" dialog; it dismisses the dialog and sends nothing.
 */
package com.calvetor.activity.heropost.google;

import android.content.DialogInterface;

class DetailFinishCancelListener implements DialogInterface.OnCancelListener {
  final HeroPostGoogleDetailActivity activity;

  DetailFinishCancelListener(HeroPostGoogleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
  }
}
