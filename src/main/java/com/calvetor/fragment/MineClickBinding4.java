/*
 * Forwards a click on a bound view to the mine fragment's onClick. The ButterKnife debouncing base
 * class filters rapid repeat clicks first.
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickBinding4 extends DebouncingOnClickListener{
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineClickBinding4(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
