/*
 * Relays debounced clicks to CreateWithdrawFragment.onClick; DebouncingOnClickListener swallows
 * fast repeated taps before doClick is reached.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateWithdrawSecondClickListener extends DebouncingOnClickListener
{
  final CreateWithdrawFragment fragment;
  final CreateWithdrawFragment$$ViewBinder binder;

  CreateWithdrawSecondClickListener(CreateWithdrawFragment$$ViewBinder binder, CreateWithdrawFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The view is passed through as is, leaving the fragment to tell its controls apart.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
