/*
 * Passes every click let through by ButterKnife's DebouncingOnClickListener on to
 * ShoppingFragment.onClick with the view, keeping the binder and fragment given to the
 * constructor.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingFragmentTapListener extends DebouncingOnClickListener {
  final ShoppingFragment$$ViewBinder binder;
  final ShoppingFragment fragment;

  ShoppingFragmentTapListener(ShoppingFragment$$ViewBinder binder, ShoppingFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
