/*
 * Cancel handler for the "make sure to confirm" dialog; it only dismisses the dialog, so no
 * request is sent.
 */
package com.calvetor.activity.heropost.google;

import android.content.DialogInterface;

class DetailConfirmCancelListener implements DialogInterface.OnCancelListener {
  final HeroPostGoogleDetailActivity activity;

  DetailConfirmCancelListener(HeroPostGoogleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
  }
}
