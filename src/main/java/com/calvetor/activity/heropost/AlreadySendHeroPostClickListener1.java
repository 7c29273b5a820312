/*
 * Forwards a debounced tap on a control bound by AlreadySendHeroPostActivity$$ViewBinder to the
 * activity's onClick(View), passing the tapped view unchanged.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadySendHeroPostClickListener1 extends DebouncingOnClickListener {
  final AlreadySendHeroPostActivity$$ViewBinder binder;

  final AlreadySendHeroPostActivity activity;

  AlreadySendHeroPostClickListener1(AlreadySendHeroPostActivity$$ViewBinder binder,
      AlreadySendHeroPostActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The library base class calls doClick only after its debounce check, so a second rapid tap
      // is dropped before it gets here.
      activity.onClick(view);
  }
}
