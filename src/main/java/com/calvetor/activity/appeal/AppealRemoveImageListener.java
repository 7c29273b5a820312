/*
 * Confirms an image deletion. It removes the item at the captured position from the shared static
 * BitmapUtils.imageItems list and decrements the shared imageCount without letting it go below
 * zero. It then refreshes the activity's image adapter so the grid matches the list.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

import com.calvetor.utils.BitmapUtils;

class AppealRemoveImageListener implements DialogInterface.OnClickListener {
  final AppealActivity activity;
  final int position;

  AppealRemoveImageListener(AppealActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override public void onClick(
    DialogInterface dialog,
    int which
  ) {
    BitmapUtils.imageItems.remove(position);
    if (BitmapUtils.imageCount > 0) {
      BitmapUtils.imageCount--;
    } else {
      BitmapUtils.imageCount = 0;
    }
    activity.imageAdapter.refresh();
  }
}
