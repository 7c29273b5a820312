/*
 * Routes a debounced click to TreasureDetailAMapActivity's no-argument onClick(), a different
 * overload from the one the first two click targets call, so no view is passed.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureDetailAmapThirdClick extends DebouncingOnClickListener {
    final TreasureDetailAMapActivity$$ViewBinder binder;
    final TreasureDetailAMapActivity activity;

    TreasureDetailAmapThirdClick(TreasureDetailAMapActivity$$ViewBinder binder,TreasureDetailAMapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
