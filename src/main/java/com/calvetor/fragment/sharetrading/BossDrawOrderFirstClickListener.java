/*
 * Forwards clicks to BossDrawOrderFragment.onClick after the debouncing base class has discarded
 * rapid repeats, so one tap triggers the handler once.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDrawOrderFirstClickListener extends DebouncingOnClickListener
{
  final BossDrawOrderFragment fragment;
  final BossDrawOrderFragment$$ViewBinder binder;

  BossDrawOrderFirstClickListener(BossDrawOrderFragment$$ViewBinder binder, BossDrawOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The view is handed over as is, and the fragment's onClick chooses the action from it.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
