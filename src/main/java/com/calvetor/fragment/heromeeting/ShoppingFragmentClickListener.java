/*
 * Routes each click passed by ButterKnife's DebouncingOnClickListener to ShoppingFragment's
 * no-argument onClick, so the clicked view is not handed on to the fragment.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingFragmentClickListener extends DebouncingOnClickListener {
  final ShoppingFragment$$ViewBinder binder;
  final ShoppingFragment fragment;

  ShoppingFragmentClickListener(ShoppingFragment$$ViewBinder binder, ShoppingFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
