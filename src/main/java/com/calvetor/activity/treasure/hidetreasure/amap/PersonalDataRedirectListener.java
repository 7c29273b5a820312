/*
 * Dialog callback that opens the personal data screen from the edit activity and then dismisses
 * the dialog; the contact warning uses it as its confirm action.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

class PersonalDataRedirectListener implements DialogInterface.OnCancelListener {
  final TreasureModifyAMapActivity activity;

  PersonalDataRedirectListener(final TreasureModifyAMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.startActivity(new Intent(activity.activity,PersonalDataActivity.class));
    dialog.dismiss();
  }
}
