/*
 * Forwards a debounced view click to the map-detail activity's onClick with the clicked view, so
 * that one handler can branch on which bound view was tapped.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureMapClickDelegate2 extends DebouncingOnClickListener {
    TreasureMapClickDelegate2(TreasureMapDetailGoogleActivity$$ViewBinder viewBinder, TreasureMapDetailGoogleActivity target) {
        super();
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

    final TreasureMapDetailGoogleActivity$$ViewBinder binder;
    final TreasureMapDetailGoogleActivity activity;
}
