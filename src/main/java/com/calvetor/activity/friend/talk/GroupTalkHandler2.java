package com.calvetor.activity.friend.talk;

import android.os.Handler;
import android.os.Message;

class GroupTalkHandler2 extends Handler {
    final GroupTalkActivity activity;

    GroupTalkHandler2(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Each tick of the polling thread reloads the group's messages.
        activity.loadMessages();
    }
}
