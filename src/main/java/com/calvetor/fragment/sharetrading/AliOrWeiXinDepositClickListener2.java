/*
 * Sends debounced clicks to AliOrWeiXinDepositFragment.onClick, letting the fragment decide per
 * view what to do; the inherited base class first drops rapid repeat clicks.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliOrWeiXinDepositClickListener2 extends DebouncingOnClickListener
{
  final AliOrWeiXinDepositFragment fragment;
  final AliOrWeiXinDepositFragment$$ViewBinder binder;

  AliOrWeiXinDepositClickListener2(AliOrWeiXinDepositFragment$$ViewBinder binder, AliOrWeiXinDepositFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
