/*
 * Forwards a click from a view bound in AddAccountNewActivity to that activity's onClick, with
 * ButterKnife's debouncing dropping a click that follows another too quickly.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountNewFirstClickListener extends DebouncingOnClickListener {
  final AddAccountNewActivity$$ViewBinder binder;
  final AddAccountNewActivity activity;

  AddAccountNewFirstClickListener(AddAccountNewActivity$$ViewBinder binder, AddAccountNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
