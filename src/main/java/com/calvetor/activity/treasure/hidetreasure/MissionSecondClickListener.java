/*
 * Another debounced forwarder for MissionActivity. Clicks that pass the ButterKnife debounce go to
 * the same onClick as the first listener.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionSecondClickListener extends DebouncingOnClickListener {
    final MissionActivity$$ViewBinder binder;
    final MissionActivity activity;

    MissionSecondClickListener(MissionActivity$$ViewBinder binder, MissionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
