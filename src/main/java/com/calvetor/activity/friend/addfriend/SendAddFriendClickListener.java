/*
 * Forwards a click on the send control to SendAddFriendMsgActivity.onClick. Because it extends
 * Butter Knife's DebouncingOnClickListener, clicks arrive through doClick, and repeated clicks in
 * quick succession are dropped.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendAddFriendClickListener extends DebouncingOnClickListener {
    final private SendAddFriendMsgActivity$$ViewBinder binder;
    final private SendAddFriendMsgActivity activity;


    SendAddFriendClickListener(SendAddFriendMsgActivity$$ViewBinder binder, SendAddFriendMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
