/*
 * Hands a click that got through DebouncingOnClickListener to
 * TreasureMapDetailAMapActivity.onClick(View), passing the tapped view so the shared handler knows
 * which control fired.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureMapDetailAmapSecondClick extends DebouncingOnClickListener {
    final TreasureMapDetailAMapActivity$$ViewBinder binder;
    final TreasureMapDetailAMapActivity activity;

    TreasureMapDetailAmapSecondClick(TreasureMapDetailAMapActivity$$ViewBinder binder, TreasureMapDetailAMapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
