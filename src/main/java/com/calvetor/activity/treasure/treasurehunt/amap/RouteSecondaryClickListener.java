/*
 * Second debounced click handler of the same shape: ButterKnife's base class drops quick repeat
 * taps, and each accepted tap is passed with its view to MyRouteAmapActivity.onClick, so the
 * activity sees which view was pressed.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RouteSecondaryClickListener extends DebouncingOnClickListener {
    final MyRouteAmapActivity$$ViewBinder binder;
    final MyRouteAmapActivity activity;

    RouteSecondaryClickListener(MyRouteAmapActivity$$ViewBinder binder, MyRouteAmapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
