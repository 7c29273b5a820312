package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that hands the clicked view straight to the activity's onClick, leaving
 * the activity to tell views apart; it keeps the view binder passed in.
 */
class AddCurrencyAccountClickListener extends DebouncingOnClickListener {
  final AddCurrencyAccountActivity$$ViewBinder binder;
  final AddCurrencyAccountActivity activity;

  AddCurrencyAccountClickListener(AddCurrencyAccountActivity$$ViewBinder binder, AddCurrencyAccountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
