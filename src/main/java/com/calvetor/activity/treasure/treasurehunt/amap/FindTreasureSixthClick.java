/*
 * Debounced click target that forwards the tapped view to FindTreasureAMapActivity.onClick(View),
 * the shared handler that also serves the activity's other click targets.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindTreasureSixthClick extends DebouncingOnClickListener {
    final FindTreasureAMapActivity$$ViewBinder binder;
    final FindTreasureAMapActivity activity;

    FindTreasureSixthClick(FindTreasureAMapActivity$$ViewBinder binder,FindTreasureAMapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
