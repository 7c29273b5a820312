/*
 * Debounced view click handler for the photo detail screen that calls the activity's no-argument
 * onClick, so the clicked view is not passed on.
 */
package com.calvetor.activity.appeal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealPhotoDetailClickListener extends DebouncingOnClickListener {
  final AppealPhotoDetailActivity$$ViewBinder binder;
  final AppealPhotoDetailActivity activity;

  AppealPhotoDetailClickListener(AppealPhotoDetailActivity$$ViewBinder binder, AppealPhotoDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick();
  }
}
