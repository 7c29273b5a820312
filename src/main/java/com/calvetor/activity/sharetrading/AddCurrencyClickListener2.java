/*
 * Passes a click on a bound view of the add-currency screen to the activity's onClick once the
 * debouncing base class has let it through, together with the clicked view.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCurrencyClickListener2 extends DebouncingOnClickListener {
  final AddCurrencyActivity$$ViewBinder binder;

  final AddCurrencyActivity activity;

  AddCurrencyClickListener2(AddCurrencyActivity$$ViewBinder binder,
      AddCurrencyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
