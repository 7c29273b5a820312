/*
 * Debounced click handler for AddMissionActivity: each accepted click calls the activity's
 * no-argument onClick(), so the clicked view is not passed on.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AddMissionClickListener extends DebouncingOnClickListener {
  private final AddMissionActivity$$ViewBinder binder;
  private final AddMissionActivity activity;

  AddMissionClickListener(AddMissionActivity$$ViewBinder binder, AddMissionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity .onClick();
  }
}
