/*
 * On the dialog's confirm action, dismisses the dialog first and then calls confirmTask, which
 * shows loading and sends request id 2.
 */
package com.calvetor.activity.heropost.amap;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class HeroPostConfirmDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final HeroPostAmapDetailActivity activity;

  HeroPostConfirmDialogListener(HeroPostAmapDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    activity.confirmTask();
  }
}
