/*
 * Deletes one picked image from the feedback form by removing it from the shared static
 * BitmapUtils.imageItems list, hiding its thumbnail and refreshing the activity's image adapter.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.utils.BitmapUtils;

class MerchantFeedBackDeleteImageListener implements View.OnClickListener {
  final MerchantFeedBackActivity activity;
  /**
   * Index into BitmapUtils.imageItems, fixed when the listener is created for a given row.
   */
  final int position;
  final ImageView imageView;

  MerchantFeedBackDeleteImageListener(MerchantFeedBackActivity activity, int position,
      ImageView imageView) {
    this.activity = activity;
    this.position = position;
    this.imageView = imageView;
  }

  @Override
  public void onClick(View view) {
    BitmapUtils.imageItems.remove(position);
    // Lowers the shared count by one but never below zero; e.g. a count of 1 drops to 0, while a
    // count of 0 stays at 0.
    if (BitmapUtils.imageCount > 0) {
      BitmapUtils.imageCount--;
      imageView.setVisibility(View.GONE);
    } else {
      BitmapUtils.imageCount = 0;
      imageView.setVisibility(View.GONE);
    }
    activity.imageAdapter.refresh();
  }
}
