/*
 * Relays each click to the same BindNewMobileActivity.onClick as its sibling listener, so the
 * activity tells the two apart only by the clicked view's id.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindNewMobileSecondClickListener extends DebouncingOnClickListener {
  final BindNewMobileActivity$$ViewBinder binder;
  final BindNewMobileActivity activity;

  BindNewMobileSecondClickListener(BindNewMobileActivity$$ViewBinder binder, BindNewMobileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
