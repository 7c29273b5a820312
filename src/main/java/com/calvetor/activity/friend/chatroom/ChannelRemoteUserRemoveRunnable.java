/*
 * Removes a remote user's tile, found by Math.abs(uid). When no tiles remain, it runs the
 * end-of-call steps: it marks the remote side disconnected, shows the oppositeClose notice and
 * passes the channel name and elapsed seconds to TalkMessageSender.startSelfDestruct.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.TalkMessageSender;

class ChannelRemoteUserRemoveRunnable implements Runnable {
    final ChannelActivity activity;
    final int remoteUid;

    ChannelRemoteUserRemoveRunnable(ChannelActivity channelActivity, int remoteUid) {
        this.activity = channelActivity;
        this.remoteUid = remoteUid;
    }

    @Override
    public void run() {
        this.activity.remoteUserContainer.removeView(this.activity.remoteUserContainer.findViewById(Math.abs(this.remoteUid)));
        // While other tiles remain, the call stays marked as connected and no notice is shown.
        if (this.activity.remoteUserContainer.getChildCount() == 0) {
            this.activity.setRemoteConnected(false);
            ((TextView) this.activity.findViewById(R.id.app_notification)).setText(this.activity.getString(R.string.oppositeClose));
            TalkMessageSender.startSelfDestruct(this.activity.channelName, this.activity.elapsedSeconds);
        }
    }
}
