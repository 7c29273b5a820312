/*
 * Routes a second set of EvaluateOrderActivity's bound views to the same onClick, with the tapped
 * view, after ButterKnife's debouncing base has dropped any rapid repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateOrderSecondClickListener extends DebouncingOnClickListener {
  final EvaluateOrderActivity$$ViewBinder binder;
  final EvaluateOrderActivity activity;

  EvaluateOrderSecondClickListener(EvaluateOrderActivity$$ViewBinder binder,
      EvaluateOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
