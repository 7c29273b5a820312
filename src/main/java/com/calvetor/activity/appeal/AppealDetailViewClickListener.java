/*
 * Debounced view click handler that forwards each click the base class lets through to the
 * activity's onClick, passing along the clicked view.
 */
package com.calvetor.activity.appeal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealDetailViewClickListener extends DebouncingOnClickListener {
  final AppealDetailActivity$$ViewBinder binder;
  final AppealDetailActivity activity;

  AppealDetailViewClickListener(AppealDetailActivity$$ViewBinder binder, AppealDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
