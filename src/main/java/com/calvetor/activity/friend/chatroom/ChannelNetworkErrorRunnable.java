/*
 * Writes the network_error string into the activity's app_notification label, packaged as a
 * Runnable so it can be posted to the UI thread.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.TextView;

import com.calvetor.R;

class ChannelNetworkErrorRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelNetworkErrorRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        ((TextView) this.activity.findViewById(R.id.app_notification)).setText(R.string.network_error);
    }
}
