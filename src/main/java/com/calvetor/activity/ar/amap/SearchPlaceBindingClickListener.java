/*
 * Passes debounced clicks to SearchPlaceAMapActivity.onClick(), which takes no view argument, so
 * that handler cannot distinguish views; the base class drops quick repeat taps.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPlaceBindingClickListener extends DebouncingOnClickListener {
    final SearchPlaceAMapActivity$$ViewBinder binder;
    final SearchPlaceAMapActivity activity;

    SearchPlaceBindingClickListener(SearchPlaceAMapActivity$$ViewBinder binder, SearchPlaceAMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
