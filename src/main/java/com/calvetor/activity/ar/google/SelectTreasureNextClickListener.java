/*
 * Debounced ButterKnife listener that the binder puts on btnNext; it hands the view to the
 * activity's onClick, whose btnNext case moves on with the selected point and placeName.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTreasureNextClickListener extends DebouncingOnClickListener {
  private final SelectTreasureAddressGoogleActivity$$ViewBinder binder;
  private final SelectTreasureAddressGoogleActivity activity;

  SelectTreasureNextClickListener(SelectTreasureAddressGoogleActivity$$ViewBinder binder,
      SelectTreasureAddressGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
