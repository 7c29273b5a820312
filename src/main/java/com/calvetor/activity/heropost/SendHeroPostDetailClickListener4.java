/*
 * Forwards a debounced tap on a control bound by SendHeroPostDetailActivity$$ViewBinder to the
 * activity's onClick(View), passing the tapped view unchanged.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeroPostDetailClickListener4 extends DebouncingOnClickListener {
  final SendHeroPostDetailActivity$$ViewBinder binder;

  final SendHeroPostDetailActivity activity;

  SendHeroPostDetailClickListener4(SendHeroPostDetailActivity$$ViewBinder binder,
      SendHeroPostDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The binder is kept, but only the activity and the tapped view are used when a tap arrives.
      activity.onClick(view);
  }
}
