/*
 * Relays a debounced click from a recharge-or-withdraw view to the activity's onClick, handing
 * over the view; the base class drops a click that arrives during an earlier one's debounce
 * window.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOrDrawSecondClickListener extends DebouncingOnClickListener {
    final RechargeOrDrawActivity$$ViewBinder binder;
    final RechargeOrDrawActivity activity;

    RechargeOrDrawSecondClickListener(RechargeOrDrawActivity$$ViewBinder binder, RechargeOrDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
