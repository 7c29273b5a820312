/*
 * Routes a second bound view of ComplainAMapActivity, debounced by the base class, into the same
 * activity.onClick(View) that ComplainAmapFirstClick uses.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComplainAmapSecondClick extends DebouncingOnClickListener {
    final ComplainAMapActivity$$ViewBinder binder;
    final ComplainAMapActivity activity;

    ComplainAmapSecondClick(ComplainAMapActivity$$ViewBinder binder, ComplainAMapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Only the view argument separates calls arriving here from those arriving through
        // ComplainAmapFirstClick.
        activity.onClick(view);
    }
}
