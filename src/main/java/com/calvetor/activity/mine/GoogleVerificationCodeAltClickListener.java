/*
 * Forwards clicks on a bound view to GoogleVerificationCodeActivity.onClick. Its ButterKnife base
 * class drops a repeat click that comes before the previous one has finished.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleVerificationCodeAltClickListener extends DebouncingOnClickListener {
  final GoogleVerificationCodeActivity$$ViewBinder binder;
  final GoogleVerificationCodeActivity activity;

  GoogleVerificationCodeAltClickListener(GoogleVerificationCodeActivity$$ViewBinder binder, GoogleVerificationCodeActivity activity){
      this.binder=binder;
      this.activity=activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
