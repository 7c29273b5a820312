/*
 * The view binder sets this on btnNext; it hands debounced clicks to the activity's onClick(View),
 * where the btnNext case starts the next hiding screen with the chosen place.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTreasureNextClickListener extends DebouncingOnClickListener {
    final SelectTreasureAddressAMapActivity$$ViewBinder binder;
    final SelectTreasureAddressAMapActivity activity;

    SelectTreasureNextClickListener(SelectTreasureAddressAMapActivity$$ViewBinder binder, SelectTreasureAddressAMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
