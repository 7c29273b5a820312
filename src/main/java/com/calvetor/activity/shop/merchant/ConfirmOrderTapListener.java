/*
 * A debounced click listener for a ConfirmOrderActivity view. The binder reference is kept, but
 * each accepted click is simply forwarded to the activity's onClick.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderTapListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity$$ViewBinder binder;
  final ConfirmOrderActivity activity;

  ConfirmOrderTapListener(ConfirmOrderActivity$$ViewBinder binder, ConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
