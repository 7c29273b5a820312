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
        // Every message shows the loading dialog, whatever its what value.
        activity.startLoading();
    }
}
