package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on one of RecognitionImageActivity's example images to its onClick with
 * the clicked view. The activity maps that view's id to an image number.
 */
class RecognitionImageThirdClickListener extends DebouncingOnClickListener {
  final RecognitionImageActivity$$ViewBinder binder;
  final RecognitionImageActivity activity;

  RecognitionImageThirdClickListener(RecognitionImageActivity$$ViewBinder binder,
                                     RecognitionImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
