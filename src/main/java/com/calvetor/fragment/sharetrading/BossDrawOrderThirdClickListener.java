/*
 * Relays clicks to BossDrawOrderFragment.onClick, with the ButterKnife base class filtering out
 * fast repeated taps before doClick is reached.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDrawOrderThirdClickListener extends DebouncingOnClickListener
{
  final BossDrawOrderFragment fragment;
  final BossDrawOrderFragment$$ViewBinder binder;

  BossDrawOrderThirdClickListener(BossDrawOrderFragment$$ViewBinder binder, BossDrawOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * doClick is only called for clicks the base class accepts, and it passes the view straight
   * through.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
