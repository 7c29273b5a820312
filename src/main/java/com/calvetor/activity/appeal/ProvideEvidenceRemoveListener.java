/*
 * Dialog button handler that deletes one evidence image from shared static state and then redraws
 * the activity's list.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

import com.calvetor.utils.BitmapUtils;

class ProvideEvidenceRemoveListener implements DialogInterface.OnClickListener {
  final ProvideEvidenceActivity activity;
  /**
   * Index into BitmapUtils.imageItems, fixed when the dialog is built and used as is on click.
   */
  final int position;

  ProvideEvidenceRemoveListener(ProvideEvidenceActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    BitmapUtils.imageItems.remove(position);
    // The count drops by one but never below zero, e.g. 3 becomes 2 and 0 stays 0.
    if (BitmapUtils.imageCount > 0) {
      BitmapUtils.imageCount--;
    } else {
      BitmapUtils.imageCount = 0;
    }
    activity.adapter.refresh();
  }
}
