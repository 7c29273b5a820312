/*
 * Sends debounced taps on views bound for EvaluateOrderActivity to the activity's onClick, passing
 * the tapped view so the activity can tell which control was used.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateOrderClickListener extends DebouncingOnClickListener {
  final EvaluateOrderActivity$$ViewBinder binder;
  final EvaluateOrderActivity activity;

  EvaluateOrderClickListener(EvaluateOrderActivity$$ViewBinder binder,
      EvaluateOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
