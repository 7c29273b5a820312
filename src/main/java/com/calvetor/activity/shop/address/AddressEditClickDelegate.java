/*
 * Passes clicks from views bound by AddressEditActivity$$ViewBinder on to
 * AddressEditActivity.onClick. ButterKnife's debouncing base class filters rapid repeat clicks
 * before doClick runs.
 */
package com.calvetor.activity.shop.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressEditClickDelegate extends DebouncingOnClickListener {
  final AddressEditActivity$$ViewBinder binder;

  final AddressEditActivity activity;

  AddressEditClickDelegate(AddressEditActivity$$ViewBinder binder, AddressEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
