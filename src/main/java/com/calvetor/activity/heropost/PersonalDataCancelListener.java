/*
 * Handles cancelling, rather than confirming, a dialog of SendHeroPostDetailActivity by opening
 * PersonalDataActivity and then dismissing the dialog.
 */
package com.calvetor.activity.heropost;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

class PersonalDataCancelListener implements DialogInterface.OnCancelListener {
  final SendHeroPostDetailActivity activity;

  PersonalDataCancelListener(SendHeroPostDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The Intent is built from the activity's own activity field as context, while startActivity
    // is called on the activity itself.
    activity.startActivity(new Intent(activity.activity, PersonalDataActivity.class));
    dialog.dismiss();
  }
}
