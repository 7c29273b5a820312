/*
 * Passes a debounced click to VerifyProgressActivity's no-argument onClick, so the activity is not
 * told which view was clicked.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyProgressSubmitClickListener extends DebouncingOnClickListener {
  final VerifyProgressActivity$$ViewBinder binder;

  final VerifyProgressActivity activity;

  VerifyProgressSubmitClickListener(VerifyProgressActivity$$ViewBinder binder,
      VerifyProgressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
