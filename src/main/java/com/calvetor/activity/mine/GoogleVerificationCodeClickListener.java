/*
 * Forwards clicks on a bound view to GoogleVerificationCodeActivity.onClick. The debouncing base
 * class drops rapid repeat clicks, so one tap calls the handler once.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleVerificationCodeClickListener extends DebouncingOnClickListener {
  final GoogleVerificationCodeActivity$$ViewBinder binder;
  final GoogleVerificationCodeActivity activity;

  GoogleVerificationCodeClickListener(GoogleVerificationCodeActivity$$ViewBinder binder, GoogleVerificationCodeActivity activity){
      this.binder=binder;
      this.activity=activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
