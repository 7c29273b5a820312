/*
 * Passes a click, once the ButterKnife base class has filtered out rapid repeats, to the modify
 * activity's shared onClick handler with the view.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureModifyClickListener4 extends DebouncingOnClickListener {
    final TreasureModifyGoogleActivity$$ViewBinder binder;
    final TreasureModifyGoogleActivity activity;

    TreasureModifyClickListener4(final TreasureModifyGoogleActivity$$ViewBinder binder, final TreasureModifyGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The activity switches on this view to decide what the click does.
        activity.onClick(view);
    }
}
