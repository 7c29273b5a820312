/*
 * Debounced click handler built with the route activity's view binder; ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps, and doClick forwards each accepted view to
 * MyRouteAmapActivity.onClick.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RouteActionClickListener extends DebouncingOnClickListener {
    final MyRouteAmapActivity$$ViewBinder binder;
    final MyRouteAmapActivity activity;

    RouteActionClickListener(MyRouteAmapActivity$$ViewBinder binder, MyRouteAmapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
