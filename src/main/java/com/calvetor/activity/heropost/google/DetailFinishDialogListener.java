/*
 * Confirm handler for the finish dialog. It dismisses the dialog, then calls confirmHeroPost,
 * whose taskStatus is 1 on this path.
 */
package com.calvetor.activity.heropost.google;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class DetailFinishDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final HeroPostGoogleDetailActivity activity;

  DetailFinishDialogListener(HeroPostGoogleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
    activity.confirmHeroPost();
  }
}
