package com.calvetor.activity.friend.chatroom;

/**
 * Switches the activity to VIDEO mode when posted.
 */
class ChannelVideoModeRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelVideoModeRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        this.activity.switchMode(ChannelActivity.VIDEO);
    }
}
