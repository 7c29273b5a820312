/*
 * Forwards debounced clicks to CreateDepositFragment.onClick; the inherited base class drops quick
 * repeat taps so the form action runs once per tap.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateDepositFirstClickListener extends DebouncingOnClickListener
{
  final CreateDepositFragment fragment;
  final CreateDepositFragment$$ViewBinder binder;

  CreateDepositFirstClickListener(CreateDepositFragment$$ViewBinder binder, CreateDepositFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The fragment's onClick serves several views, so it receives the clicked view to pick the
   * branch.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
