package com.calvetor.activity.ar;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.SimpleDialog;

/**
 * Confirms abandoning the treasure shown in ArDetailsUploadingPictureActivity. Loading starts
 * first, then the abandon request goes out with the activity's treasureId, the tag
 * "AbandonTreasure", the value 2 and the activity itself. Only after that is the dialog dismissed.
 */
class ArDetailsUploadingPictureAbandonDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final ArDetailsUploadingPictureActivity activity;

  ArDetailsUploadingPictureAbandonDialogListener(ArDetailsUploadingPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    activity.startLoading();
    NetRequests.abandonTreasure(activity.treasureId, "AbandonTreasure", 2, activity);
    dialog.dismiss();
  }
}
