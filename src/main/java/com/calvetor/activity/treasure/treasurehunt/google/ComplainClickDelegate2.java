/*
 * Forwards a debounced view click to the complaint activity's onClick, passing the clicked view so
 * the activity's single handler can tell which bound view was tapped.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComplainClickDelegate2 extends DebouncingOnClickListener {
    ComplainClickDelegate2(ComplainGoogleActivity$$ViewBinder viewBinder, ComplainGoogleActivity target) {
        super();
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

    final ComplainGoogleActivity$$ViewBinder binder;
    final ComplainGoogleActivity activity;
}
