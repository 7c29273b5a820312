/*
 * Forwards each debounced click to MyTreasureMapActivity.onClick along with the clicked view, so
 * that one method can tell which bound view fired; rapid repeat taps are dropped first.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTreasureMapClickListener extends DebouncingOnClickListener {
    final MyTreasureMapActivity$$ViewBinder binder;
    final MyTreasureMapActivity activity;

    MyTreasureMapClickListener(MyTreasureMapActivity$$ViewBinder binder, MyTreasureMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
