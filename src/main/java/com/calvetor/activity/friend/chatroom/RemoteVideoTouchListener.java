/*
 * Lets the remote video SurfaceView be dragged around the screen and treats a near-still release
 * as a tap. ACTION_DOWN records the touch point and the view's start position on the activity.
 * ACTION_MOVE shifts the surface by the finger's offset from that point, clamped to screenWidth
 * and screenHeight. ACTION_UP calls switchVideoView when the view moved less than 10 pixels on
 * each axis. It returns false, so the event is not reported as consumed.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

class RemoteVideoTouchListener implements View.OnTouchListener {
    final ChannelRemoteUserAddRunnable addRunnable;
    final SurfaceView surfaceView;

    RemoteVideoTouchListener(ChannelRemoteUserAddRunnable channelRemoteUserAddRunnable, SurfaceView surfaceView) {
        this.addRunnable = channelRemoteUserAddRunnable;
        this.surfaceView = surfaceView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start values are stored in activity fields, so they persist between this
                // gesture's events.
                this.addRunnable.activity.touchDownX = eventX;
                this.addRunnable.activity.touchDownY = eventY;
                this.addRunnable.activity.viewLeftStart = view.getLeft();
                this.addRunnable.activity.viewTopStart = view.getTop();
                break;
            case MotionEvent.ACTION_UP:
                // a release that barely moved the view counts as a tap
                int movedX = Math.abs(view.getLeft() - this.addRunnable.activity.viewLeftStart);
                // For example, a release after the view moved 4 pixels right and 3 down counts as
                // a tap, while 12 pixels on either axis counts as a drag.
                if (movedX < 10 && Math.abs(view.getTop() - this.addRunnable.activity.viewTopStart) < 10) {
                    this.addRunnable.activity.switchVideoView(this.surfaceView, this.addRunnable.remoteUid);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // drag the view, keeping it inside the screen
                int distanceX = eventX - this.addRunnable.activity.touchDownX;
                int distanceY = eventY - this.addRunnable.activity.touchDownY;
                // Event coordinates are relative to the view, and the view follows the finger, so
                // each move adds only the change since the last layout.
                int left = view.getLeft() + distanceX;
                int top = view.getTop() + distanceY;
                int right = view.getRight() + distanceX;
                int bottom = view.getBottom() + distanceY;
                // For example, with screenWidth 1080 and width 360, a left of -20 becomes 0..360
                // and a right of 1100 becomes 720..1080.
                if (left < 0) {
                    left = 0;
                    right = 0 + view.getWidth();
                }
                if (right > this.addRunnable.activity.screenWidth) {
                    right = this.addRunnable.activity.screenWidth;
                    left = right - view.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = 0 + view.getHeight();
                }
                if (bottom > this.addRunnable.activity.screenHeight) {
                    bottom = this.addRunnable.activity.screenHeight;
                    top = bottom - view.getHeight();
                }
                // The clamps shift both edges together, so the surface keeps its width and height
                // while only its position changes.
                this.surfaceView.layout(left, top, right, bottom);
                break;
        }
        return false;
    }
}
