/*
 * Runnable that calls onBackPressed on the channel activity it holds each time it runs, so a back
 * press can be posted to a handler.
 */
package com.calvetor.activity.friend.chatroom;

class ChannelBackPressedRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelBackPressedRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        this.activity.onBackPressed();
    }
}
