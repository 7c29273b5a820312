/*
 * Passes each click that DebouncingOnClickListener lets through to AllMerchantAmap.onClick with
 * its view. It holds the same binder and fragment pair as the other AllMerchantAmap click
 * listeners.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllMerchantAmapSearchClickListener extends DebouncingOnClickListener {
  final AllMerchantAmap$$ViewBinder binder;
  final AllMerchantAmap amap;

  AllMerchantAmapSearchClickListener(AllMerchantAmap$$ViewBinder viewBinder,
      AllMerchantAmap allMerchantAmap) {
    this.binder = viewBinder;
    this.amap = allMerchantAmap;
  }

  @Override public void doClick(View view) {
    amap.onClick(view);
  }
}
