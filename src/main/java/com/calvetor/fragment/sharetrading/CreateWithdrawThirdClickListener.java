/*
 * Sends clicks to CreateWithdrawFragment.onClick once the debouncing base class accepts them, so a
 * quick burst of taps runs the handler only once.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateWithdrawThirdClickListener extends DebouncingOnClickListener
{
  final CreateWithdrawFragment fragment;
  final CreateWithdrawFragment$$ViewBinder binder;

  CreateWithdrawThirdClickListener(CreateWithdrawFragment$$ViewBinder binder, CreateWithdrawFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Each accepted click hands its view to the fragment's single onClick.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
