/*
 * Forwards a debounced tap on the red-package image to ArRedPackageReceiveActivity.onClick(),
 * which then checks for a location fix before sending the pull request.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackageClickListener extends DebouncingOnClickListener {
    final ArRedPackageReceiveActivity$$ViewBinder binder;
    final ArRedPackageReceiveActivity activity;

    /**
     * The binder is stored alongside the activity; only the activity is used when the click
     * arrives.
     */
    RedPackageClickListener(ArRedPackageReceiveActivity$$ViewBinder binder, ArRedPackageReceiveActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
