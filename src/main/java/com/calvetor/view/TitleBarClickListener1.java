/*
 * Relays debounced clicks to TitleBar.onClick with the tapped view; sibling listener classes feed
 * the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleBarClickListener1 extends DebouncingOnClickListener {
  final TitleBar$$ViewBinder binder;
  final TitleBar bar;

  TitleBarClickListener1(TitleBar$$ViewBinder titleBar$$ViewBinder, TitleBar titleBar) {
    this.binder = titleBar$$ViewBinder;
    this.bar = titleBar;
  }

  @Override
  public void doClick(View view) {
    // The bar branches on this view.
    this.bar.onClick(view);
  }
}
