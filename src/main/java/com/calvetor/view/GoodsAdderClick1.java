/*
 * Passes each click to GoodsAdderView.onClick with the clicked view; the ButterKnife base class
 * drops rapid repeat clicks.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class GoodsAdderClick1 extends DebouncingOnClickListener {
  final GoodsAdderView$$ViewBinder binder;
  final GoodsAdderView view;

  GoodsAdderClick1(GoodsAdderView$$ViewBinder binder, GoodsAdderView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(android.view.View p0) {
    view.onClick(p0);
  }
}
