/*
 * When the dialog is cancelled, for example with back or an outside touch rather than a button,
 * the user is sent to PersonalDataActivity and the dialog is then dismissed.
 */
package com.calvetor.activity.heropost;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

class UseHeroPostCancelListener implements DialogInterface.OnCancelListener {
  final UseHeroPostActivity activity;

  UseHeroPostCancelListener(UseHeroPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
      activity.startActivity((new Intent(activity.activity, PersonalDataActivity.class)));
      dialog.dismiss();
  }
}
