/*
 * Forwards clicks to BossDepositOrderFragment.onClick after the ButterKnife debouncing base class
 * has filtered out rapid repeats, so the fragment's handler runs once per tap.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDepositOrderFirstClickListener extends DebouncingOnClickListener
{
  final BossDepositOrderFragment fragment;
  final BossDepositOrderFragment$$ViewBinder binder;

  BossDepositOrderFirstClickListener(BossDepositOrderFragment$$ViewBinder binder, BossDepositOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is passed through unchanged, so the fragment's single onClick must tell its
   * views apart itself.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
