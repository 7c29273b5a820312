/*
 * Forwards a click on a bound view to the exchange fragment's onClick. The ButterKnife debouncing
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeClickBinding1 extends DebouncingOnClickListener{
  final ExchangeFragment$$ViewBinder binder;
  final ExchangeFragment fragment;

  ExchangeClickBinding1(ExchangeFragment$$ViewBinder binder, ExchangeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
