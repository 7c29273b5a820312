/*
 * Click listener that opens AddFriendMsgActivity for a friend-request message, passing its id,
 * text and raw data as string extras.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.AddFriendMsgActivity;
import com.calvetor.entitys.TalkMsgInfo;

final class AddFriendMsgClickListener implements View.OnClickListener {

    final Context context;
    final TalkMsgInfo info;

    AddFriendMsgClickListener(Context context, TalkMsgInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Each extra goes through "" + so it is a String, and a null field becomes "null".
        // otherAddress is the second comma-separated field of data, e.g. "x,y,z" gives "y", so
        // data must contain a comma.
        context.startActivity(new Intent(context, AddFriendMsgActivity.class)
                .putExtra("messageId", "" + info.id)
                .putExtra("otherAddress", "" + info.data.split(",")[1])
                .putExtra("message", "" + info.message)
                .putExtra("data", "" + info.data)
        );
    }
}
