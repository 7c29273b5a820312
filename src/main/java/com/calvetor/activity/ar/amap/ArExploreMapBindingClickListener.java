/*
 * Forwards each debounced click, with its view, to ArExploreMapActivity.onClick(View); the
 * ButterKnife base class drops repeat taps that arrive before the previous click finishes.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArExploreMapBindingClickListener extends DebouncingOnClickListener {
    final ArExploreMapActivity$$ViewBinder binder;
    final ArExploreMapActivity activity;

    ArExploreMapBindingClickListener(ArExploreMapActivity$$ViewBinder binder, ArExploreMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
