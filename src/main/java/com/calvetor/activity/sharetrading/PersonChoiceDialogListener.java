/*
 * Confirm handler for a dialog about one list position: it closes the dialog and then applies that
 * position according to the activity's choose mode.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class PersonChoiceDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final ChooseShareTradingPersonActivity activity;
  final int position;

  PersonChoiceDialogListener(ChooseShareTradingPersonActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    // chooseMode is read when the user confirms, not when the listener is built; values other than
    // 1 and 2 just close the dialog.
    switch(this.activity.chooseMode) {
      case 1:
        this.activity.applyFirstModeChoice(this.position);
        break;
      case 2:
        this.activity.applySecondModeChoice(this.position);
    }

  }
}
