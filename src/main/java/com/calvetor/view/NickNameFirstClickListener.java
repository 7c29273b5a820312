/*
 * Routes debounced taps on a bound view to NickNameFragment.onClick, handing over the view so the
 * fragment can branch on it.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameFirstClickListener extends DebouncingOnClickListener {
  final NickNameFragment$$ViewBinder binder;
  final NickNameFragment fragment;
  NickNameFirstClickListener(NickNameFragment$$ViewBinder binder, NickNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
