/*
 * Third copy of the same forwarding: a debounced click reaches MyTreasureMapActivity.onClick with
 * its view, and that method's handling of the view decides what happens.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTreasureMapThirdClickListener extends DebouncingOnClickListener {
    final MyTreasureMapActivity$$ViewBinder binder;
    final MyTreasureMapActivity activity;

    MyTreasureMapThirdClickListener(MyTreasureMapActivity$$ViewBinder binder, MyTreasureMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
