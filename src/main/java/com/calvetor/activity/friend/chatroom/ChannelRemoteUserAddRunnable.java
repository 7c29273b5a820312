/*
 * Sets up video for one remote uid on the UI thread. It finds or inflates that user's tile in
 * remoteUserContainer, keyed by Math.abs(uid), then creates a fresh renderer SurfaceView, places
 * it in the tile and binds it to the uid in the engine. If binding fails, a single retry is posted
 * 500 ms later. It then clears the notification, marks the remote side connected, lets the
 * activity switch video views and attaches RemoteVideoTouchListener for dragging and tapping.
 */
package com.calvetor.activity.friend.chatroom;

import android.os.Handler;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

class ChannelRemoteUserAddRunnable implements Runnable {
    final ChannelActivity activity;
    final int remoteUid;

    ChannelRemoteUserAddRunnable(ChannelActivity channelActivity, int remoteUid) {
        this.activity = channelActivity;
        this.remoteUid = remoteUid;
    }

    @Override
    public void run() {
        // Looking the tile up by id first means a repeated run for the same uid reuses the tile
        // instead of adding a second one.
        View userView = this.activity.remoteUserContainer.findViewById(Math.abs(this.remoteUid));
        if (userView == null) {
            userView = this.activity.getLayoutInflater().inflate(R.layout.viewlet_remote_user, null);
            // A tile inflated here shows the numeric uid as its name, while one created by
            // ChannelRemoteUserJoinRunnable shows the friend's nickname.
            userView.setId(Math.abs(this.remoteUid));
            ((TextView) userView.findViewById(R.id.remote_user_name)).setText(String.valueOf(this.remoteUid));
            this.activity.remoteUserContainer.addView(userView, new LinearLayout.LayoutParams(this.activity.viewWidth, this.activity.viewHeight));
        }
        FrameLayout view_remote = (FrameLayout) userView.findViewById(R.id.viewlet_remote_video_user);
        // Clearing the frame first leaves only the new renderer in it, so each run replaces the
        // previous surface for this uid.
        view_remote.removeAllViews();
        // The tag keeps the signed uid, because the view id holds only its absolute value.
        view_remote.setTag(Integer.valueOf(this.remoteUid));
        SurfaceView surfaceV = RtcEngine.CreateRendererView(this.activity.getApplicationContext());
        // The activity's surfaceView field now refers to this remote renderer in place of whatever
        // it held before.
        this.activity.surfaceView = surfaceV;
        // place the remote video 15dp from the top right corner
        int surfaceViewLeft = this.activity.screenWidth - this.activity.viewWidth;
        // The unit is dip. Example: density 3, screenWidth 1080 and viewWidth 360 give topMargin 45
        // and leftMargin 1080 - 360 - 45 = 675.
        int surfaceViewTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, this.activity.getResources().getDisplayMetrics());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.activity.viewWidth, this.activity.viewHeight);
        layoutParams.leftMargin = surfaceViewLeft - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, this.activity.getResources().getDisplayMetrics()));
        layoutParams.topMargin = surfaceViewTop;
        view_remote.addView(surfaceV, layoutParams);
        // Drawing on top as a media overlay lets this SurfaceView appear above the other video
        // surfaces in the window.
        surfaceV.setZOrderOnTop(true);
        surfaceV.setZOrderMediaOverlay(true);
        this.activity.rtcEngine.enableVideo();
        // A negative return means the bind failed, and only then is
        // ChannelRemoteVideoRetryRunnable posted on a Handler of the current thread's looper.
        if (this.activity.rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_HIDDEN, this.remoteUid)) < 0) {
            new Handler().postDelayed(new ChannelRemoteVideoRetryRunnable(this, surfaceV), 500L);
        }
        // The voice container is hidden only when callMode is VIDEO.
        if (userView == null || ChannelActivity.VIDEO != this.activity.callMode) {
            userView.findViewById(R.id.remote_user_voice_container).setVisibility(View.VISIBLE);
        } else {
            userView.findViewById(R.id.remote_user_voice_container).setVisibility(View.GONE);
        }
        ((TextView) this.activity.findViewById(R.id.app_notification)).setText("");
        // The connected flag is set before switchVideoView runs with this surface and uid.
        this.activity.setRemoteConnected(true);
        this.activity.switchVideoView(surfaceV, this.remoteUid);
        surfaceV.setClickable(true);
        // The listener receives this runnable, for the activity and uid, and the surface that it
        // moves.
        surfaceV.setOnTouchListener(new RemoteVideoTouchListener(this, surfaceV));
    }
}
