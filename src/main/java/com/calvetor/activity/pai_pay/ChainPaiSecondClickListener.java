/*
 * Sends debounced taps on another set of ChainPaiActivity's bound views to its onClick, along with
 * the view, so the activity can branch on which view was tapped.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainPaiSecondClickListener extends DebouncingOnClickListener {
  final ChainPaiActivity$$ViewBinder binder;
  final ChainPaiActivity activity;

  ChainPaiSecondClickListener(ChainPaiActivity$$ViewBinder binder, ChainPaiActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
