/*
 * Debounced relay for the go-here row. onClick starts map navigation only after showDetail has set
 * targetLocation; before that, the tap does nothing.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailGoHereClickListener extends DebouncingOnClickListener {
  final HeroPostGoogleDetailActivity$$ViewBinder binder;
  final HeroPostGoogleDetailActivity activity;

  DetailGoHereClickListener(HeroPostGoogleDetailActivity$$ViewBinder binder, HeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
