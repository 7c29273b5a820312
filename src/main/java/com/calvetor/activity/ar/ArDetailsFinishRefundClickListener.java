/*
 * Turns a debounced click on ArDetailsFinishRefundActivity's bound view into a call to its
 * argument-less onClick. The clicked view is dropped, so the handler cannot tell views apart.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArDetailsFinishRefundClickListener extends DebouncingOnClickListener {
  final ArDetailsFinishRefundActivity$$ViewBinder binder;
  final ArDetailsFinishRefundActivity activity;

  ArDetailsFinishRefundClickListener(ArDetailsFinishRefundActivity$$ViewBinder binder,
                                     ArDetailsFinishRefundActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
