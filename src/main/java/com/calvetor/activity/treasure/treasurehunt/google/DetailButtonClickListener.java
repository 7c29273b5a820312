/*
 * Debounced listener for the detail text. doClick passes the view to the activity's onClick, whose
 * tv_detail case shows the task dialog if it is not already visible.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailButtonClickListener extends DebouncingOnClickListener {
    final TreasureDetailGoogleActivity$$ViewBinder binder;
    final TreasureDetailGoogleActivity activity;

    DetailButtonClickListener(TreasureDetailGoogleActivity$$ViewBinder binder, TreasureDetailGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
