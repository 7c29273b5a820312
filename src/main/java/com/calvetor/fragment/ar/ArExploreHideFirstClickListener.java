/*
 * Debounced click listener that hands each accepted click, with the clicked view, to the hide
 * fragment's onClick; DebouncingOnClickListener drops repeat clicks that arrive before the
 * previous one is released.
 */
package com.calvetor.fragment.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArExploreHideFirstClickListener extends DebouncingOnClickListener {
  private final ArExploreHideFragment$$ViewBinder binder;
  private final ArExploreHideFragment fragment;

  ArExploreHideFirstClickListener(ArExploreHideFragment$$ViewBinder binder, ArExploreHideFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
