/*
 * A second debounced click relay for the already-sent detail screen. Each accepted tap reaches
 * doClick, which passes the tapped view to the same onClick method on the activity.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadySendDetailClickListener extends DebouncingOnClickListener {
  final AlreadySendHeroPostGoogleDetailActivity$$ViewBinder binder;
  final AlreadySendHeroPostGoogleDetailActivity activity;

  AlreadySendDetailClickListener(AlreadySendHeroPostGoogleDetailActivity$$ViewBinder binder, AlreadySendHeroPostGoogleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
