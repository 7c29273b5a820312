/*
 * Debounced listener for the rating row. doClick calls the activity's no-argument onClick, which
 * opens TreasureMoreDetailActivity with mapId and the loaded details.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealCommentClickListener extends DebouncingOnClickListener {
    final TreasureDetailGoogleActivity$$ViewBinder binder;
    final TreasureDetailGoogleActivity activity;

    RealCommentClickListener(TreasureDetailGoogleActivity$$ViewBinder binder, TreasureDetailGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
