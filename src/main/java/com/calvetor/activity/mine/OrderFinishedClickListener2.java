/*
 * Passes a debounced click on an OrderFinishedActivity view to activity.onClick(v), handing over
 * the clicked view; repeated taps before the previous click is handled are dropped.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishedClickListener2 extends DebouncingOnClickListener {
    final OrderFinishedActivity$$ViewBinder binder;
    final OrderFinishedActivity activity;

    OrderFinishedClickListener2(OrderFinishedActivity$$ViewBinder binder, OrderFinishedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
