package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;

/**
 * notify data change
 */
class RefreshHandler extends Handler {
    final TalkActivity activity;

    RefreshHandler(TalkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message, whatever its what, runs loadMessages, then reports the session's messages
        // received and read.
        activity.loadMessages();
        activity.reportMessagesReceived(activity.sessionId);
        activity.reportMessagesRead(activity.sessionId);
    }

}
