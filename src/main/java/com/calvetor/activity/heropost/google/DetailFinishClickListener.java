/*
 * Debounced relay for the finish button. onClick answers it with showConfirmDialog, which shows
 * the finish wording whenever detailType is not 1.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailFinishClickListener extends DebouncingOnClickListener {
  final HeroPostGoogleDetailActivity$$ViewBinder binder;
  final HeroPostGoogleDetailActivity activity;

  DetailFinishClickListener(HeroPostGoogleDetailActivity$$ViewBinder binder, HeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
