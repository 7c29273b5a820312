/*
 * Dismisses the finish dialog and calls confirmTask; it sends the same request as confirming,
 * differing only by the actionType chosen in initView.
 */
package com.calvetor.activity.heropost.amap;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class HeroPostFinishDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final HeroPostAmapDetailActivity activity;

  HeroPostFinishDialogListener(HeroPostAmapDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    activity.confirmTask();
  }
}
