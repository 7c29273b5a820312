/*
 * Debounced click bridge for the recharge-or-withdraw screen: once ButterKnife's base class admits
 * the click, the clicked view is passed to the activity's onClick.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrDrawFirstClickListener extends DebouncingOnClickListener {
    final RechargeOrDrawActivity$$ViewBinder binder;
    final RechargeOrDrawActivity activity;

    RechargeOrDrawFirstClickListener(RechargeOrDrawActivity$$ViewBinder binder, RechargeOrDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
