/*
 * Dismisses the confirm-flow dialog when it is cancelled, so confirmTask is not called and no
 * request is sent.
 */
package com.calvetor.activity.heropost.amap;

import android.content.DialogInterface;

class HeroPostConfirmCancelListener implements DialogInterface.OnCancelListener {
  final HeroPostAmapDetailActivity activity;

  HeroPostConfirmCancelListener(HeroPostAmapDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
