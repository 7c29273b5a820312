/*
 * Debounced click listener for the map detail screen. ButterKnife's base class ignores further
 * clicks until its posted re-enable runs, then doClick forwards the clicked view to the activity's
 * onClick.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapDetailFirstClickListener extends DebouncingOnClickListener {
    final TreasureMapDetailGoogleActivity$$ViewBinder binder;
    final TreasureMapDetailGoogleActivity activity;

    MapDetailFirstClickListener(TreasureMapDetailGoogleActivity$$ViewBinder binder, TreasureMapDetailGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
