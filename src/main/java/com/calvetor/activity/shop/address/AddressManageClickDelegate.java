/*
 * Passes debounced clicks on the add-address button, wired by AddressManageActivity$$ViewBinder,
 * to AddressManageActivity.onClick. ButterKnife's base class filters rapid repeat clicks.
 */
package com.calvetor.activity.shop.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManageClickDelegate extends DebouncingOnClickListener {
  final AddressManageActivity$$ViewBinder binder;

  final AddressManageActivity activity;

  AddressManageClickDelegate(AddressManageActivity$$ViewBinder binder, AddressManageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
