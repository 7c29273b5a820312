/*
 * Relays debounced clicks to CreateDepositFragment.onClick; rapid repeat taps are discarded by the
 * inherited ButterKnife listener before doClick runs.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateDepositSecondClickListener extends DebouncingOnClickListener
{
  final CreateDepositFragment fragment;
  final CreateDepositFragment$$ViewBinder binder;

  CreateDepositSecondClickListener(CreateDepositFragment$$ViewBinder binder, CreateDepositFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The view goes through unchanged, and the fragment's single handler decides what it means.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
