package com.calvetor.activity.ar;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

/**
 * Connects the confirm button of a SimpleDialog to ArDetailsHideTreasureFailActivity, so
 * confirming closes the prompt and then starts the activity's abandon-treasure step.
 */
class ArDetailsHideTreasureFailDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final ArDetailsHideTreasureFailActivity activity;

  ArDetailsHideTreasureFailDialogListener(ArDetailsHideTreasureFailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    // The dialog is closed before the activity's abandonTreasure runs.
    dialog.dismiss();
    activity.abandonTreasure();
  }
}
