/*
 * Second click bridge for the transfer screen; it passes the view to the same activity onClick
 * used by the other transfer listeners.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSecondClickListener extends DebouncingOnClickListener {
    final TransferActivity$$ViewBinder binder;
    final TransferActivity activity;

    TransferSecondClickListener(TransferActivity$$ViewBinder binder, TransferActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
