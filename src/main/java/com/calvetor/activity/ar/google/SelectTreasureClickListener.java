/*
 * Debounced ButterKnife listener that the binder puts on btnAddress; it hands the view to the
 * activity's onClick, whose btnAddress case opens the nearby-address list with request code 1.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTreasureClickListener extends DebouncingOnClickListener {
  private final SelectTreasureAddressGoogleActivity$$ViewBinder binder;
  private final SelectTreasureAddressGoogleActivity activity;

  SelectTreasureClickListener(SelectTreasureAddressGoogleActivity$$ViewBinder binder,
      SelectTreasureAddressGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
