/*
 * Sends a click that passed the ButterKnife repeat filter on to XXXGoogleActivity.onClick, along
 * with the view that fired it.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleActivityClickListener3 extends DebouncingOnClickListener {
    final XXXGoogleActivity$$ViewBinder binder;
    final XXXGoogleActivity activity;

    GoogleActivityClickListener3(final XXXGoogleActivity$$ViewBinder binder, final XXXGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The view argument is the only way the activity's onClick knows which control was
        // pressed.
        activity.onClick(view);
    }
}
