/*
 * Forwards debounced clicks to CreateWithdrawFragment.onClick; the inherited base class ignores
 * rapid repeat taps so the action runs once per tap.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateWithdrawFirstClickListener extends DebouncingOnClickListener
{
  final CreateWithdrawFragment fragment;
  final CreateWithdrawFragment$$ViewBinder binder;

  CreateWithdrawFirstClickListener(CreateWithdrawFragment$$ViewBinder binder, CreateWithdrawFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The fragment's onClick serves several views and receives the clicked one to choose its branch.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
