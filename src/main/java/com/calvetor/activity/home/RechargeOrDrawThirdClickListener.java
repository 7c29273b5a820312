/*
 * Passes a click on one more recharge-or-withdraw control to the activity's onClick with the view,
 * once the debouncing base class has let the click through.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrDrawThirdClickListener extends DebouncingOnClickListener {
    final RechargeOrDrawActivity$$ViewBinder binder;
    final RechargeOrDrawActivity activity;

    RechargeOrDrawThirdClickListener(RechargeOrDrawActivity$$ViewBinder binder, RechargeOrDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
