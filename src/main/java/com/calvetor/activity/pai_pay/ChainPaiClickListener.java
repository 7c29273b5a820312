/*
 * Passes each debounced click on a view it is attached to through to ChainPaiActivity.onClick with
 * the clicked view. The base class drops rapid repeat taps, so fast double taps reach the activity
 * only once.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainPaiClickListener extends DebouncingOnClickListener {
  final ChainPaiActivity$$ViewBinder binder;
  final ChainPaiActivity activity;

  ChainPaiClickListener(ChainPaiActivity$$ViewBinder binder, ChainPaiActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
