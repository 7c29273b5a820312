/*
 * Debounced click relay that passes each accepted tap on its bound view to the send activity's
 * onClick.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleSendSecondClickListener extends DebouncingOnClickListener {
  final GoogleSendHeroPostActivity$$ViewBinder binder;
  final GoogleSendHeroPostActivity activity;

  GoogleSendSecondClickListener(GoogleSendHeroPostActivity$$ViewBinder binder, GoogleSendHeroPostActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
