package com.calvetor.activity.friend.chatroom;

/**
 * Switches the activity to VOICE mode when posted.
 */
class ChannelAudioModeRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelAudioModeRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        this.activity.switchMode(ChannelActivity.VOICE);
    }
}
