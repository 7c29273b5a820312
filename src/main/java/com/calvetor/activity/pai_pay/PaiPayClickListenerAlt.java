package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced listener forwarding to the same PaiPayActivity.onClick.
 */
class PaiPayClickListenerAlt extends DebouncingOnClickListener {
  final PaiPayActivity$$ViewBinder binder;
  final PaiPayActivity activity;

  PaiPayClickListenerAlt(PaiPayActivity$$ViewBinder binder, PaiPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
