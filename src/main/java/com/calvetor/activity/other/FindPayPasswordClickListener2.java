/*
 * Passes a debounced click on the pay-password recovery screen to its onClick along with the
 * tapped view, so the activity decides what to do.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPayPasswordClickListener2 extends DebouncingOnClickListener {
  final FindPayPasswordActivity$$ViewBinder binder;
  final FindPayPasswordActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
  FindPayPasswordClickListener2(FindPayPasswordActivity$$ViewBinder binder, FindPayPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
