/*
 * Routes a debounced click from a bound view of SearchAmapActivity to its no-argument onClick(),
 * so that handler is not told which view was tapped.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchAmapViewClick extends DebouncingOnClickListener {
    final SearchAmapActivity$$ViewBinder binder;
    final SearchAmapActivity activity;

    SearchAmapViewClick(SearchAmapActivity$$ViewBinder binder,SearchAmapActivity activity) {
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
