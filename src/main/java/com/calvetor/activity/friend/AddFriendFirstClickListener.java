/*
 * Passes each click on a bound view to the add-friend message activity's onClick. The inherited
 * DebouncingOnClickListener drops repeat clicks that arrive too close together.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendFirstClickListener extends DebouncingOnClickListener {
    final AddFriendMsgActivity$$ViewBinder binder;
    final AddFriendMsgActivity activity;

    AddFriendFirstClickListener(AddFriendMsgActivity$$ViewBinder binder, AddFriendMsgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
