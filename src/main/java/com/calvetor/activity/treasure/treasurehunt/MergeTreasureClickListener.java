/*
 * Hands each debounced click on a view bound by MergeTreasureActivity$$ViewBinder to the
 * activity's no-argument onClick; DebouncingOnClickListener drops rapid repeat taps before doClick
 * runs.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeTreasureClickListener extends DebouncingOnClickListener {
    final MergeTreasureActivity$$ViewBinder binder;
    final MergeTreasureActivity activity;

    MergeTreasureClickListener(MergeTreasureActivity$$ViewBinder binder, MergeTreasureActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
