/*
 * A second attempt at binding a remote uid to its renderer, posted 500 ms after setupRemoteVideo
 * failed. It runs once, does not reschedule itself, and invalidates the surface so it redraws.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

class ChannelRemoteVideoRetryRunnable implements Runnable {
    final ChannelRemoteUserAddRunnable addRunnable;
    final SurfaceView surfaceView;

    ChannelRemoteVideoRetryRunnable(ChannelRemoteUserAddRunnable channelRemoteUserAddRunnable, SurfaceView surfaceView) {
        this.addRunnable = channelRemoteUserAddRunnable;
        this.surfaceView = surfaceView;
    }

    @Override
    public void run() {
        // The uid and render mode come from the add runnable, matching the first attempt exactly.
        this.addRunnable.activity.rtcEngine.setupRemoteVideo(new VideoCanvas(this.surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, this.addRunnable.remoteUid));
        this.surfaceView.invalidate();
    }
}
