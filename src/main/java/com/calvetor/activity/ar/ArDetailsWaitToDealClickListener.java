/*
 * Turns a debounced click on ArDetailsWaitToDealActivity's bound view into a call to its onClick.
 * That onClick takes no argument, so p0 is ignored and every bound view leads to the same action.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArDetailsWaitToDealClickListener extends DebouncingOnClickListener {
  final ArDetailsWaitToDealActivity$$ViewBinder binder;
  final ArDetailsWaitToDealActivity activity;

  ArDetailsWaitToDealClickListener(ArDetailsWaitToDealActivity$$ViewBinder binder,
                                   ArDetailsWaitToDealActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
