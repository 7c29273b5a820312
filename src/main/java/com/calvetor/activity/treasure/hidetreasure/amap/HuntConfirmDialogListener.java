/*
 * Builds a HuntConfirmDialog for a given choice type and passes the score picked on confirm to the
 * activity's confirmHunt.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.view.HuntConfirmDialog;

public class HuntConfirmDialogListener extends HuntConfirmDialog {
  final HuntConfirmAMapActivity activity;

  HuntConfirmDialogListener(HuntConfirmAMapActivity huntConfirmAMapActivity, int choiceType) {
    super(choiceType);
    this.activity = huntConfirmAMapActivity;
  }

  public HuntConfirmDialogListener() {
    // The no-argument form passes a null activity and choice type 0.
    this(null, 0);
  }

  @Override
  public void onConfirm(int score) {
    this.activity.confirmHunt(score);
  }
}
