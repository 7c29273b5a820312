/*
 * A second debounced listener for HideTreasureHomeActivity. Like the first, it hands every click
 * that gets through the ButterKnife debounce straight to the activity's onClick.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideTreasureHomeSecondClickListener extends DebouncingOnClickListener {
    final HideTreasureHomeActivity$$ViewBinder binder;
    final HideTreasureHomeActivity activity;

    HideTreasureHomeSecondClickListener(HideTreasureHomeActivity$$ViewBinder binder, HideTreasureHomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
