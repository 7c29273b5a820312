/*
 * Another of the recharge-or-withdraw screen's click bridges; like the others it calls the
 * activity's onClick with the view, so the activity's own handling decides the outcome.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrDrawFourthClickListener extends DebouncingOnClickListener {
    final RechargeOrDrawActivity$$ViewBinder binder;
    final RechargeOrDrawActivity activity;

    RechargeOrDrawFourthClickListener(RechargeOrDrawActivity$$ViewBinder binder, RechargeOrDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
