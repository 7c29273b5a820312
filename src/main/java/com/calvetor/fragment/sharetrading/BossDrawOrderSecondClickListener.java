/*
 * Delivers debounced clicks to BossDrawOrderFragment.onClick; DebouncingOnClickListener, the
 * parent class, ignores taps arriving before clicks are re-enabled.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BossDrawOrderSecondClickListener extends DebouncingOnClickListener
{
  final BossDrawOrderFragment fragment;
  final BossDrawOrderFragment$$ViewBinder binder;

  BossDrawOrderSecondClickListener(BossDrawOrderFragment$$ViewBinder binder, BossDrawOrderFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * All views bound through this listener share one fragment handler, which tells them apart by
   * the view passed.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
