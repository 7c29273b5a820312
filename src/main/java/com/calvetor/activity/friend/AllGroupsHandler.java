/*
 * Redraws the groups list on the creating thread's looper whenever any message arrives, whatever
 * the message carries.
 */
package com.calvetor.activity.friend;

import android.os.Handler;
import android.os.Message;

class AllGroupsHandler extends Handler {
    final AllGroupsActivity activity;

    AllGroupsHandler(AllGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.adapter.notifyDataSetChanged();
    }
}
