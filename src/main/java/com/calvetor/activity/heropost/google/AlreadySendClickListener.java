/*
 * Click relay for the already-sent detail screen. DebouncingOnClickListener drops rapid repeat
 * taps and calls doClick, which passes the tapped view on to the activity's onClick.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadySendClickListener extends DebouncingOnClickListener {
  final AlreadySendHeroPostGoogleDetailActivity$$ViewBinder binder;
  final AlreadySendHeroPostGoogleDetailActivity activity;

  AlreadySendClickListener(AlreadySendHeroPostGoogleDetailActivity$$ViewBinder binder, AlreadySendHeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
