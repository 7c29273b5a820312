/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through, together with the
 * clicked view, to the NearMerchantAmap target's onClick; binder and target are fixed at
 * construction.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantAmapClickListener extends DebouncingOnClickListener {
  final NearMerchantAmap$$ViewBinder binder;
  final NearMerchantAmap amap;

  NearMerchantAmapClickListener(NearMerchantAmap$$ViewBinder binder, NearMerchantAmap target) {
    this.binder = binder;
    amap = target;
  }

  @Override
  public void doClick(View view) {
    amap.onClick(view);
  }
}
