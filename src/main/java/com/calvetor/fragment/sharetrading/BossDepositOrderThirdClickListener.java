/*
 * Passes clicks on to BossDepositOrderFragment.onClick once the ButterKnife base class has let
 * them through, ignoring taps that arrive too quickly after a previous one.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDepositOrderThirdClickListener extends DebouncingOnClickListener
{
  final BossDepositOrderFragment fragment;
  final BossDepositOrderFragment$$ViewBinder binder;

  BossDepositOrderThirdClickListener(BossDepositOrderFragment$$ViewBinder binder, BossDepositOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The fragment keeps one shared handler, so the view argument is its only way to tell which
   * control fired.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
