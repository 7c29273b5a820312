/*
 * Routes debounced clicks on a view bound for AmapSendHeroPostActivity to its shared onClick
 * handler, which switches on the view id.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AmapSendThirdClickListener extends DebouncingOnClickListener {
  final AmapSendHeroPostActivity$$ViewBinder binder;

  final AmapSendHeroPostActivity activity;

  AmapSendThirdClickListener(
    AmapSendHeroPostActivity$$ViewBinder binder, AmapSendHeroPostActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
