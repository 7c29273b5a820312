/*
 * Sends a debounced click on the choose-friends transfer screen to the activity's no-argument
 * onClick, so every view bound to this listener leads to the same handler without the view.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferChooseFriendsClickListener extends DebouncingOnClickListener {
    final TransferChooseFriendsActivity$$ViewBinder binder;
    final TransferChooseFriendsActivity activity;

    TransferChooseFriendsClickListener(TransferChooseFriendsActivity$$ViewBinder binder, TransferChooseFriendsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
