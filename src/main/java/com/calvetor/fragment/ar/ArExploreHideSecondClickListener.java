/*
 * Second debounced listener with the same behaviour as the first: each accepted click goes, with
 * its view, to the hide fragment's onClick, and rapid repeat clicks are dropped before doClick
 * runs.
 */
package com.calvetor.fragment.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArExploreHideSecondClickListener extends DebouncingOnClickListener {
  private final ArExploreHideFragment$$ViewBinder binder;
  private final ArExploreHideFragment fragment;

  ArExploreHideSecondClickListener(ArExploreHideFragment$$ViewBinder binder, ArExploreHideFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
