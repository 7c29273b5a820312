/*
 * Relays each click to BindNewMobileActivity.onClick once ButterKnife's DebouncingOnClickListener
 * has dropped repeat clicks that arrive before the previous click is released.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindNewMobileClickListener extends DebouncingOnClickListener {
  final BindNewMobileActivity$$ViewBinder binder;
  final BindNewMobileActivity activity;

  BindNewMobileClickListener(BindNewMobileActivity$$ViewBinder binder, BindNewMobileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
