/*
 * Dismisses the finish-flow dialog on cancel, leaving the task unfinished and no request sent.
 */
package com.calvetor.activity.heropost.amap;

import android.content.DialogInterface;

class HeroPostFinishCancelListener implements DialogInterface.OnCancelListener {
  final HeroPostAmapDetailActivity activity;

  HeroPostFinishCancelListener(HeroPostAmapDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
