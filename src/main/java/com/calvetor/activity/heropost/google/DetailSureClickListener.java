/*
 * Debounced relay for the sure-to-confirm button. That button is visible only when detailType is
 * 1, and onClick shows the confirm dialog for it.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailSureClickListener extends DebouncingOnClickListener {
  final HeroPostGoogleDetailActivity$$ViewBinder binder;
  final HeroPostGoogleDetailActivity activity;

  DetailSureClickListener(HeroPostGoogleDetailActivity$$ViewBinder binder, HeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
