/*
 * Second debounced tap forwarder for NickNameFragment. It calls the same onClick as the others,
 * and only the view argument differs.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameSecondClickListener extends DebouncingOnClickListener {
  final NickNameFragment$$ViewBinder binder;
  final NickNameFragment fragment;
  NickNameSecondClickListener(NickNameFragment$$ViewBinder binder, NickNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
