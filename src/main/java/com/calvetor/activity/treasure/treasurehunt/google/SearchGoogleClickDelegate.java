/*
 * Forwards a debounced click to the search activity's no-argument onClick. The clicked view is
 * dropped, so the handler cannot tell one view from another.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoogleClickDelegate extends DebouncingOnClickListener {
    SearchGoogleClickDelegate(SearchGoogleActivity$$ViewBinder viewBinder, SearchGoogleActivity target) {
        super();
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }

    final SearchGoogleActivity$$ViewBinder binder;
    final SearchGoogleActivity activity;
}
