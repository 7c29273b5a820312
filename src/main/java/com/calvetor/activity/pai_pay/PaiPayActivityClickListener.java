/*
 * Forwards debounced taps on views bound for PaiPayActivity to the activity's onClick with the
 * tapped view, so one handler serves every bound control.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiPayActivityClickListener extends DebouncingOnClickListener {
  final PaiPayActivity$$ViewBinder binder;
  final PaiPayActivity activity;

  PaiPayActivityClickListener(PaiPayActivity$$ViewBinder binder, PaiPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
