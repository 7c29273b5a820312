/*
 * The UI-thread step of the call timer: it adds one second to the activity's elapsedSeconds and
 * rewrites elapsedTimeText from the new total.
 */
package com.calvetor.activity.friend.chatroom;

class ChannelElapsedTimeUpdateRunnable implements Runnable {
    final ChannelElapsedTimerTask timerTask;

    ChannelElapsedTimeUpdateRunnable(ChannelElapsedTimerTask channelElapsedTimerTask) {
        this.timerTask = channelElapsedTimerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.elapsedSeconds++;
        // From 3600 seconds the label gains an hours field. For example, 3725 gives 3725/3600 = 1,
        // 125/60 = 2 and 125%60 = 5, which shows as 1:02:05.
        if (this.timerTask.activity.elapsedSeconds >= 3600) {
            this.timerTask.activity.elapsedTimeText.setText(String.format("%d:%02d:%02d", new Object[]{Integer.valueOf(this.timerTask.activity.elapsedSeconds / 3600), Integer.valueOf((this.timerTask.activity.elapsedSeconds % 3600) / 60), Integer.valueOf(this.timerTask.activity.elapsedSeconds % 60)}));
        } else {
            // Below an hour the % 3600 leaves the count unchanged, so 125 seconds shows as 02:05.
            this.timerTask.activity.elapsedTimeText.setText(String.format("%02d:%02d", new Object[]{Integer.valueOf((this.timerTask.activity.elapsedSeconds % 3600) / 60), Integer.valueOf(this.timerTask.activity.elapsedSeconds % 60)}));
        }
    }
}
