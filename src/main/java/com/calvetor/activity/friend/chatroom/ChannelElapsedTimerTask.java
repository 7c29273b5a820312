/*
 * Timer tick for the call clock: each run hands a ChannelElapsedTimeUpdateRunnable to the
 * activity's UI thread.
 */
package com.calvetor.activity.friend.chatroom;

import java.util.TimerTask;

class ChannelElapsedTimerTask extends TimerTask {
    final ChannelActivity activity;

    ChannelElapsedTimerTask(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        // The counter and label are changed inside the posted runnable, not here, because views
        // must be updated on the UI thread.
        this.activity.runOnUiThread(new ChannelElapsedTimeUpdateRunnable(this));
    }
}
