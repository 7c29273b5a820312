/*
 * Relays debounced clicks to the held ArExploreMapActivity's onClick(View), so the activity's id
 * switch decides what happens; quick double taps reach the handler once.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArExploreMapClickListener extends DebouncingOnClickListener {
    final ArExploreMapActivity$$ViewBinder binder;
    final ArExploreMapActivity activity;

    ArExploreMapClickListener(ArExploreMapActivity$$ViewBinder binder, ArExploreMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
