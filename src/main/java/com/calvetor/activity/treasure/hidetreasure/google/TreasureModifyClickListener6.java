/*
 * Forwards a debounced click to the treasure-modify activity, but calls the form of onClick that
 * takes no arguments.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureModifyClickListener6 extends DebouncingOnClickListener {
    final TreasureModifyGoogleActivity$$ViewBinder binder;
    final TreasureModifyGoogleActivity activity;

    TreasureModifyClickListener6(final TreasureModifyGoogleActivity$$ViewBinder binder, final TreasureModifyGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is not passed on, so the handler reached here cannot tell which view
        // fired.
        activity.onClick();
    }
}
