/*
 * Passes clicks on to CreateWithdrawFragment.onClick after the ButterKnife debouncing parent has
 * dropped taps arriving too soon after an earlier one.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateWithdrawFourthClickListener extends DebouncingOnClickListener
{
  final CreateWithdrawFragment fragment;
  final CreateWithdrawFragment$$ViewBinder binder;

  CreateWithdrawFourthClickListener(CreateWithdrawFragment$$ViewBinder binder, CreateWithdrawFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Nothing is done here beyond handing the view to the fragment's shared click handler.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
