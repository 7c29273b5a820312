package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on a bound ArUploadingPictureActivity view to its onClick, along with the
 * clicked view. ButterKnife's debouncing drops rapid repeat taps before doClick runs.
 */
class ArUploadingPictureFirstClickListener extends DebouncingOnClickListener {
  final ArUploadingPictureActivity$$ViewBinder binder;
  final ArUploadingPictureActivity activity;

  ArUploadingPictureFirstClickListener(ArUploadingPictureActivity$$ViewBinder binder,
                                       ArUploadingPictureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
