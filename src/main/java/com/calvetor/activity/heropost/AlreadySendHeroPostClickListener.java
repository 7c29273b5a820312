/*
 * Forwards clicks on AlreadySendHeroPostActivity views to the activity's onClick. The ButterKnife
 * debouncing base class drops a repeat click that arrives before it resets, and only then calls
 * doClick.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadySendHeroPostClickListener extends DebouncingOnClickListener {
  final AlreadySendHeroPostActivity$$ViewBinder binder;
final AlreadySendHeroPostActivity activity;

  AlreadySendHeroPostClickListener(AlreadySendHeroPostActivity$$ViewBinder binder,AlreadySendHeroPostActivity activity) {
    super();
    this.binder = binder;
    this.activity=activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
