/*
 * Third debounced forwarder for NickNameFragment, passing each accepted tap and its view to the
 * fragment's shared onClick handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameThirdClickListener extends DebouncingOnClickListener {
  final NickNameFragment$$ViewBinder binder;
  final NickNameFragment fragment;
  NickNameThirdClickListener(NickNameFragment$$ViewBinder binder, NickNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
