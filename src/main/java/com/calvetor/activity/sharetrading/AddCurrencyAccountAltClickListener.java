/*
 * Passes each click from a bound view to the activity's onClick along with the clicked view, using
 * ButterKnife's debouncing base; it also keeps the view binder it was built with.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCurrencyAccountAltClickListener extends DebouncingOnClickListener {
  final AddCurrencyAccountActivity$$ViewBinder binder;
  final AddCurrencyAccountActivity activity;

  AddCurrencyAccountAltClickListener(AddCurrencyAccountActivity$$ViewBinder binder, AddCurrencyAccountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
