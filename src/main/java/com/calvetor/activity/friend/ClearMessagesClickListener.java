/*
 * Debounced handler the binder attaches to bt_clearMessages; it forwards the view to
 * FriendsGroupSettingActivity.onClick, whose switch on the view id shows the clear-history
 * confirmation dialog.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearMessagesClickListener extends DebouncingOnClickListener {
    final FriendsGroupSettingActivity$$ViewBinder binder;
    final FriendsGroupSettingActivity activity;

    ClearMessagesClickListener(FriendsGroupSettingActivity$$ViewBinder binder, FriendsGroupSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
