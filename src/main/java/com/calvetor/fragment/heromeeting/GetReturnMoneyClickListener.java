/*
 * Passes each debounced click to GetReturnMoneyActivity.onClick. That method takes no argument, so
 * the clicked view is dropped and the handler cannot tell which view was tapped.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetReturnMoneyClickListener extends DebouncingOnClickListener {
  final GetReturnMoneyActivity$$ViewBinder binder;
  final GetReturnMoneyActivity activity;

  GetReturnMoneyClickListener(GetReturnMoneyActivity$$ViewBinder viewBinder,
      GetReturnMoneyActivity getReturnMoneyActivity) {
    this.binder = viewBinder;
    this.activity = getReturnMoneyActivity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
