/*
 * Second debounced click target of TreasureDetailAMapActivity; it hands the tapped view to the
 * same onClick(View) used by TreasureDetailAmapFirstClick, so only the view differs.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureDetailAmapSecondClick extends DebouncingOnClickListener {
    final TreasureDetailAMapActivity$$ViewBinder binder;
    final TreasureDetailAMapActivity activity;

    TreasureDetailAmapSecondClick(TreasureDetailAMapActivity$$ViewBinder binder, TreasureDetailAMapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
