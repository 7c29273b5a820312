/*
 * Debounced listener for the pay button. doClick passes the view to the activity's onClick, whose
 * btn_pay case starts the payment screen with request code 1.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayButtonClickListener extends DebouncingOnClickListener {
    final TreasureDetailGoogleActivity$$ViewBinder binder;
    final TreasureDetailGoogleActivity activity;

    PayButtonClickListener(TreasureDetailGoogleActivity$$ViewBinder binder, TreasureDetailGoogleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
