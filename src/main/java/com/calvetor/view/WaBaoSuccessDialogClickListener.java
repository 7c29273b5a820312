/*
 * Relays debounced clicks to WaBaoSuccessDialogFragment.onClick. That method takes no view, so
 * every bound view leads to the same action.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaBaoSuccessDialogClickListener extends DebouncingOnClickListener {
  final WaBaoSuccessDialogFragment$$ViewBinder binder;
  final WaBaoSuccessDialogFragment fragment;

  WaBaoSuccessDialogClickListener(WaBaoSuccessDialogFragment$$ViewBinder waBaoSuccessDialogFragment$$ViewBinder, WaBaoSuccessDialogFragment waBaoSuccessDialogFragment) {
    this.binder = waBaoSuccessDialogFragment$$ViewBinder;
    this.fragment = waBaoSuccessDialogFragment;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not forwarded.
    this.fragment.onClick();
  }
}
