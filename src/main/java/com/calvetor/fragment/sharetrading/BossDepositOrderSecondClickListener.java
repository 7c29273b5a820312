/*
 * Routes debounced clicks from a view to BossDepositOrderFragment.onClick; quick repeated taps are
 * swallowed by the inherited DebouncingOnClickListener.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDepositOrderSecondClickListener extends DebouncingOnClickListener
{
  final BossDepositOrderFragment fragment;
  final BossDepositOrderFragment$$ViewBinder binder;

  BossDepositOrderSecondClickListener(BossDepositOrderFragment$$ViewBinder binder, BossDepositOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Every view using this listener lands in the same fragment handler, which receives the view to
   * distinguish the source.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
