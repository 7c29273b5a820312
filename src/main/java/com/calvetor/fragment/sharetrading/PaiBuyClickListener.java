/*
 * Sends a debounced click on the buy button to PaiBuyFragment.onClick, which takes no arguments,
 * so the clicked view is not passed on.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiBuyClickListener extends DebouncingOnClickListener {
  final PaiBuyFragment fragment;
  final PaiBuyFragment$$ViewBinder binder;

  PaiBuyClickListener(PaiBuyFragment$$ViewBinder binder, PaiBuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick();
  }
}
