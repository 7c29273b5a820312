/*
 * A third MyEvaluateActivity listener that behaves like the others: each debounced click goes to
 * MyEvaluateActivity.onClick with the view that was tapped.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEvaluateClickListenerThree extends DebouncingOnClickListener {
  final MyEvaluateActivity$$ViewBinder binder;
  final MyEvaluateActivity activity;

  MyEvaluateClickListenerThree(MyEvaluateActivity$$ViewBinder binder, MyEvaluateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
