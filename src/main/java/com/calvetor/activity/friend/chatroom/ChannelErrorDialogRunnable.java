/*
 * Shows the channel error dialog at most once per activity. The first run builds a non-cancelable
 * alert with the error_101 message and a confirm button that leaves the channel.
 */
package com.calvetor.activity.friend.chatroom;

import android.app.AlertDialog;

import com.calvetor.R;

class ChannelErrorDialogRunnable implements Runnable {
    final ChannelActivity activity;

    ChannelErrorDialogRunnable(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void run() {
        // Once errorDialog is set, later runs do nothing, so repeated errors do not stack dialogs.
        if (this.activity.errorDialog == null) {
            this.activity.errorDialog = new AlertDialog.Builder(this.activity).setCancelable(false).setMessage(this.activity.getString(R.string.error_101)).setPositiveButton(this.activity.getString(R.string.error_confirm), new ChannelErrorDialogConfirmListener(this)).setOnCancelListener(new ChannelErrorDialogCancelListener(this)).create();
            this.activity.errorDialog.show();
        }
    }
}
