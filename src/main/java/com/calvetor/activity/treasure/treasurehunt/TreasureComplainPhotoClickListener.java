/*
 * Sends each debounced click to TreasureComplainPhotoDetailActivity's no-argument onClick; since
 * the view is not passed on, every view wired to this listener triggers the same action.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureComplainPhotoClickListener extends DebouncingOnClickListener {

    final TreasureComplainPhotoDetailActivity$$ViewBinder binder;
    final TreasureComplainPhotoDetailActivity activity;

    TreasureComplainPhotoClickListener(TreasureComplainPhotoDetailActivity$$ViewBinder binder, TreasureComplainPhotoDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }

}
