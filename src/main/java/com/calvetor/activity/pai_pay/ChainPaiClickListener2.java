/*
 * Forwards taps on views bound for ChainPaiActivity to the activity's onClick with the tapped
 * view; ButterKnife's debouncing base drops rapid repeat taps first.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainPaiClickListener2 extends DebouncingOnClickListener {
  final ChainPaiActivity$$ViewBinder binder;
  final ChainPaiActivity activity;

  ChainPaiClickListener2(ChainPaiActivity$$ViewBinder binder, ChainPaiActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
