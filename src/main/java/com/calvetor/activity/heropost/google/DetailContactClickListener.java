/*
 * Debounced relay for the contact button. onClick then opens ContactFromQRActivity, but only once
 * the detail response has set detailInfo; the address it uses depends on detailType.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailContactClickListener extends DebouncingOnClickListener {
  final HeroPostGoogleDetailActivity$$ViewBinder binder;
  final HeroPostGoogleDetailActivity activity;

  DetailContactClickListener(HeroPostGoogleDetailActivity$$ViewBinder binder, HeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
