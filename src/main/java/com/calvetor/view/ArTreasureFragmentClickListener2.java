/*
 * Relays debounced clicks to ArTreasureFragment.onClick with the tapped view, sharing that handler
 * with ArTreasureFragmentClickListener1.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArTreasureFragmentClickListener2 extends DebouncingOnClickListener {
  final ArTreasureFragment$$ViewBinder binder;
  final ArTreasureFragment fragment;

  ArTreasureFragmentClickListener2(ArTreasureFragment$$ViewBinder arTreasureFragment$$ViewBinder, ArTreasureFragment arTreasureFragment) {
    this.binder = arTreasureFragment$$ViewBinder;
    this.fragment = arTreasureFragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment separates this click from the other listener's only by the view argument.
    this.fragment.onClick(view);
  }
}
