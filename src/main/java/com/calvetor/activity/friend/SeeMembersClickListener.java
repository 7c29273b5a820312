/*
 * Debounced handler the binder attaches to bt_seeMembers; it passes the view to
 * FriendsGroupSettingActivity.onClick, which opens ActivityFriendOfGroup with the current
 * sessionId.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeeMembersClickListener extends DebouncingOnClickListener {
    final FriendsGroupSettingActivity$$ViewBinder binder;
    final FriendsGroupSettingActivity activity;

    SeeMembersClickListener(FriendsGroupSettingActivity$$ViewBinder binder, FriendsGroupSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
