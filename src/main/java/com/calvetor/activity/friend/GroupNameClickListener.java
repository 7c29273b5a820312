/*
 * Debounced handler the binder attaches to ll_groupName; after rapid repeat taps are filtered, it
 * forwards the view to FriendsGroupSettingActivity.onClick, which dispatches on the view id.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupNameClickListener extends DebouncingOnClickListener {
    final FriendsGroupSettingActivity$$ViewBinder binder;
    final FriendsGroupSettingActivity activity;

    GroupNameClickListener(FriendsGroupSettingActivity$$ViewBinder binder, FriendsGroupSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
