/*
 * Cancel handler for the channel error dialog that only dismisses it. The dialog's errorDialog
 * reference on the activity stays set, so no second dialog is built.
 */
package com.calvetor.activity.friend.chatroom;

import android.content.DialogInterface;

class ChannelErrorDialogCancelListener implements DialogInterface.OnCancelListener {
    final ChannelErrorDialogRunnable dialogRunnable;

    ChannelErrorDialogCancelListener(ChannelErrorDialogRunnable channelErrorDialogRunnable) {
        this.dialogRunnable = channelErrorDialogRunnable;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
