/*
 * Calls ArDetailsFinishActivity.onClick when its bound view is clicked, after debouncing. That
 * onClick takes no argument, so the clicked view p0 is not passed on.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArDetailsFinishClickListener extends DebouncingOnClickListener {
  final ArDetailsFinishActivity$$ViewBinder binder;
  final ArDetailsFinishActivity activity;

  ArDetailsFinishClickListener(ArDetailsFinishActivity$$ViewBinder binder,
                               ArDetailsFinishActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
