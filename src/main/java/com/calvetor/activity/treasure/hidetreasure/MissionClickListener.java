/*
 * Sends each click that passes the ButterKnife debounce straight to MissionActivity.onClick, so
 * quick repeated taps trigger the activity once.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionClickListener extends DebouncingOnClickListener {
    final MissionActivity$$ViewBinder binder;
    final MissionActivity activity;

    MissionClickListener(MissionActivity$$ViewBinder binder, MissionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
