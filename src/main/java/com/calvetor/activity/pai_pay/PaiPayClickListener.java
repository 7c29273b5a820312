package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener forwarding the clicked view to PaiPayActivity.onClick.
 */
class PaiPayClickListener extends DebouncingOnClickListener {
  final PaiPayActivity$$ViewBinder binder;
  final PaiPayActivity activity;

  PaiPayClickListener(PaiPayActivity$$ViewBinder binder, PaiPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
