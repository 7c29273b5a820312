/*
 * Sends each click that DebouncingOnClickListener lets through to AllMerchantGoogle.onClick, view
 * included, so rapid repeat taps reach that handler only as often as the filter allows.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllMerchantGoogleViewClickListener extends DebouncingOnClickListener {
  final AllMerchantGoogle$$ViewBinder binder;
  final AllMerchantGoogle google;

  AllMerchantGoogleViewClickListener(AllMerchantGoogle$$ViewBinder viewBinder,
      AllMerchantGoogle allMerchantGoogle) {
    this.binder = viewBinder;
    this.google = allMerchantGoogle;
  }

  @Override public void doClick(View view) {
    google.onClick(view);
  }
}
