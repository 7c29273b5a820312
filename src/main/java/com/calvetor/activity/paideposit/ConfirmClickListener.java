/*
 * Debounced click handler that the view binder attaches to the confirm button. doClick passes the
 * view to the activity's onClick, which matches its id and opens the deposit confirmation dialog.
 */
package com.calvetor.activity.paideposit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  private final com.calvetor.activity.paideposit.PaiDepositActivity$$ViewBinder binder;
  private final com.calvetor.activity.paideposit.PaiDepositActivity activity;

  ConfirmClickListener(com.calvetor.activity.paideposit.PaiDepositActivity$$ViewBinder binder, com.calvetor.activity.paideposit.PaiDepositActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
