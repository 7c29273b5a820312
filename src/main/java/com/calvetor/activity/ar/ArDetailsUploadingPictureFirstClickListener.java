/*
 * Relays a click on a bound ArDetailsUploadingPictureActivity view to its onClick, passing the
 * view on. ButterKnife's debouncing ignores repeat taps that arrive before the earlier click has
 * been handled, so only one call goes through.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArDetailsUploadingPictureFirstClickListener extends DebouncingOnClickListener {
  final ArDetailsUploadingPictureActivity$$ViewBinder binder;
  final ArDetailsUploadingPictureActivity activity;

  ArDetailsUploadingPictureFirstClickListener(ArDetailsUploadingPictureActivity$$ViewBinder binder,
                                              ArDetailsUploadingPictureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
