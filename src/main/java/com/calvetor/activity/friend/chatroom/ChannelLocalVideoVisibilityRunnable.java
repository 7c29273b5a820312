package com.calvetor.activity.friend.chatroom;

import android.view.View;

/**
 * Shows or hides the activity's current surfaceView according to callMode.
 */
class ChannelLocalVideoVisibilityRunnable implements Runnable {
    final ChannelActivity activity;
    final boolean visible;

    ChannelLocalVideoVisibilityRunnable(ChannelActivity channelActivity, boolean visible) {
        this.activity = channelActivity;
        this.visible = visible;
    }

    @Override
    public void run() {
        // GONE when callMode is VOICE, or when it is VIDEO and visible is true. Otherwise VISIBLE.
        // Example: VIDEO with visible false shows the view.
        this.activity.surfaceView.setVisibility(ChannelActivity.VOICE == this.activity.callMode || (ChannelActivity.VIDEO == this.activity.callMode && this.visible) ? View.GONE : View.VISIBLE);
    }
}
