/*
 * Passes debounced clicks from a bound view to LandDetailGoogleActivity.onClick. The binder is
 * kept in a field that doClick does not use.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandDetailOnClickListener extends DebouncingOnClickListener {
    final LandDetailGoogleActivity$$ViewBinder binder;
    final LandDetailGoogleActivity activity;

    LandDetailOnClickListener(LandDetailGoogleActivity$$ViewBinder binder, LandDetailGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
