/*
 * Confirm-button handler of the channel error dialog: a tap makes the activity's engine leave the
 * channel. The errorDialog reference stays set on the activity.
 */
package com.calvetor.activity.friend.chatroom;

import android.content.DialogInterface;

class ChannelErrorDialogConfirmListener implements DialogInterface.OnClickListener {
    final ChannelErrorDialogRunnable dialogRunnable;

    ChannelErrorDialogConfirmListener(ChannelErrorDialogRunnable channelErrorDialogRunnable) {
        this.dialogRunnable = channelErrorDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialogRunnable.activity.rtcEngine.leaveChannel();
    }
}
