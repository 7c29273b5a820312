/*
 * Runnable that asks the activity's engine to leave the channel, so the leave can be posted to a
 * handler.
 */
package com.calvetor.activity.friend.chatroom;

class ChannelLeaveRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelLeaveRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        this.activity.rtcEngine.leaveChannel();
    }
}
