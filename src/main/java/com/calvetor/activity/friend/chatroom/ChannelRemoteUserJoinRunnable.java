/*
 * Adds a placeholder tile for a remote user who has joined, only if no view with id Math.abs(uid)
 * exists yet. The tile shows the friend's nickname and avatar, fills the container, and its
 * creation clears the notification and marks the remote side connected. A later
 * ChannelRemoteUserAddRunnable for the same uid finds this tile and reuses it.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

class ChannelRemoteUserJoinRunnable implements Runnable {
    final ChannelActivity activity;
    final int remoteUid;

    ChannelRemoteUserJoinRunnable(ChannelActivity channelActivity, int remoteUid) {
        this.activity = channelActivity;
        this.remoteUid = remoteUid;
    }

    @Override
    public void run() {
        // If a tile already exists, nothing changes, including the connected flag and the
        // notification text.
        if (this.activity.remoteUserContainer.findViewById(Math.abs(this.remoteUid)) == null) {
            View viewRemoteUser = this.activity.getLayoutInflater().inflate(R.layout.viewlet_remote_user, null);
            viewRemoteUser.setId(Math.abs(this.remoteUid));
            ((TextView) viewRemoteUser.findViewById(R.id.remote_user_name)).setText(this.activity.friendInfo.nickName);
            AppUtils.loadAvatar(1, (RoundedImageView) viewRemoteUser.findViewById(R.id.img_head), this.activity.friendInfo.otherAddress);
            // MATCH_PARENT on both axes here, unlike the viewWidth by viewHeight size used when
            // ChannelRemoteUserAddRunnable inflates the tile.
            this.activity.remoteUserContainer.addView(viewRemoteUser, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ((TextView) this.activity.findViewById(R.id.app_notification)).setText("");
            this.activity.setRemoteConnected(true);
        }
    }
}
