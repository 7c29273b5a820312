/*
 * Hands each click that passes ButterKnife's DebouncingOnClickListener to
 * NearMerchantGoogle.onClick with the clicked view; binder and target are set once in the
 * constructor.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantGoogleClickListener extends DebouncingOnClickListener {
  final NearMerchantGoogle$$ViewBinder binder;
  final NearMerchantGoogle google;

  NearMerchantGoogleClickListener(NearMerchantGoogle$$ViewBinder binder, NearMerchantGoogle target) {
    this.binder = binder;
    google = target;
  }

  @Override
  public void doClick(View view) {
    google.onClick(view);
  }
}
