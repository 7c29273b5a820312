/*
 * Forwards a debounced click on the transfer screen to the activity's onClick along with the
 * clicked view, once the base class admits it.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferClickListener extends DebouncingOnClickListener {
    final TransferActivity$$ViewBinder binder;
    final TransferActivity activity;

    TransferClickListener(TransferActivity$$ViewBinder binder, TransferActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.onClick(view);
    }
}
