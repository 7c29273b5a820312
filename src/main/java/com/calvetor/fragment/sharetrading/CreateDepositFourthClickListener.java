/*
 * Passes clicks on to CreateDepositFragment.onClick after DebouncingOnClickListener has filtered
 * out taps that follow too closely on an earlier one.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateDepositFourthClickListener extends DebouncingOnClickListener
{
  final CreateDepositFragment fragment;
  final CreateDepositFragment$$ViewBinder binder;

  CreateDepositFourthClickListener(CreateDepositFragment$$ViewBinder binder, CreateDepositFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * No work happens here beyond handing the view to the fragment's shared click handler.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
