/*
 * Sends clicks to CreateDepositFragment.onClick once the debouncing base class has accepted them,
 * so a burst of taps triggers the handler only once.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateDepositThirdClickListener extends DebouncingOnClickListener
{
  final CreateDepositFragment fragment;
  final CreateDepositFragment$$ViewBinder binder;

  CreateDepositThirdClickListener(CreateDepositFragment$$ViewBinder binder, CreateDepositFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Each accepted click hands its view to the fragment's shared onClick.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
