package com.calvetor.activity.friend.chatroom;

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
        // GONE (8) when callMode is 257, or when it is 256 and visible is true. Otherwise VISIBLE
        // (0). Example: mode 256 with visible false shows the view.
        this.activity.surfaceView.setVisibility(257 == this.activity.callMode || (256 == this.activity.callMode && this.visible) ? 8 : 0);
    }
}
