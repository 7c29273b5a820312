/*
 * Debounced click listener for AppealActivity. DebouncingOnClickListener filters rapid repeat
 * clicks, and doClick forwards each click that passes through to AppealActivity.onClick with the
 * clicked view.
 */
package com.calvetor.activity.appeal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealClickListener extends DebouncingOnClickListener {
  final AppealActivity$$ViewBinder binder;
  final AppealActivity activity;

  AppealClickListener(AppealActivity$$ViewBinder binder, AppealActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
