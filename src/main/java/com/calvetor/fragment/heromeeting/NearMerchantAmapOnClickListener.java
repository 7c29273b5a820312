/*
 * Passes every click admitted by ButterKnife's DebouncingOnClickListener on to
 * NearMerchantAmap.onClick with the tapped view, holding the binder and target it was built with.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantAmapOnClickListener extends DebouncingOnClickListener {
  final NearMerchantAmap$$ViewBinder binder;
  final NearMerchantAmap amap;

  NearMerchantAmapOnClickListener(NearMerchantAmap$$ViewBinder binder, NearMerchantAmap target) {
    this.binder = binder;
    amap = target;
  }

  @Override
  public void doClick(View view) {
    amap.onClick(view);
  }
}
