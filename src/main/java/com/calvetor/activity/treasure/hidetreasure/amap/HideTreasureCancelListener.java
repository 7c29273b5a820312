/*
 * When the dialog it is attached to is cancelled, opens PersonalDataActivity from the
 * hide-treasure activity and then dismisses the dialog.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

class HideTreasureCancelListener implements DialogInterface.OnCancelListener {
  final HideTreasureAMapActivity activity;

  HideTreasureCancelListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // The Intent uses the activity's own activity field as its context.
    this.activity.startActivity(new Intent(this.activity.activity, PersonalDataActivity.class));
    dialogInterface.dismiss();
  }
}
