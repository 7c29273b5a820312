/*
 * Debounced handler the binder attaches to bt_quitGroup; it passes the view to
 * FriendsGroupSettingActivity.onClick, which shows the exit-group confirmation dialog with
 * ExitGroupListener.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuitGroupClickListener extends DebouncingOnClickListener {
    final FriendsGroupSettingActivity$$ViewBinder binder;
    final FriendsGroupSettingActivity activity;

    QuitGroupClickListener(FriendsGroupSettingActivity$$ViewBinder binder, FriendsGroupSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
