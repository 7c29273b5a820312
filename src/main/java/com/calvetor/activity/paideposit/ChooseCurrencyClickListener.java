/*
 * Debounced click handler that the view binder attaches to the currency chooser. doClick passes
 * the view to the activity's onClick, which switches on the view id and opens the currency popup.
 */
package com.calvetor.activity.paideposit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseCurrencyClickListener extends DebouncingOnClickListener {
  private final com.calvetor.activity.paideposit.PaiDepositActivity$$ViewBinder binder;
  private final com.calvetor.activity.paideposit.PaiDepositActivity activity;

  ChooseCurrencyClickListener(com.calvetor.activity.paideposit.PaiDepositActivity$$ViewBinder binder, com.calvetor.activity.paideposit.PaiDepositActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
