/*
 * Routes a debounced click on an OrderUnfinishedActivity view to activity.onClick(v) with the
 * clicked view; taps arriving before the previous click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderUnfinishedClickListener extends DebouncingOnClickListener {
    final OrderUnfinishedActivity$$ViewBinder binder;
    final OrderUnfinishedActivity activity;

    OrderUnfinishedClickListener(OrderUnfinishedActivity$$ViewBinder binder, OrderUnfinishedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
