/*
 * When the leave-group dialog is confirmed, closes it, shows the loading indicator and sends the
 * exit request for the activity's session id. ExitGroupCallback handles the reply.
 */
package com.calvetor.activity.friend;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.SimpleDialog;

 class ExitGroupListener implements SimpleDialog.SimpleDialogConfirmListener {
    final FriendsGroupSettingActivity activity;

    ExitGroupListener (FriendsGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        activity.startLoading();
        NetRequests.exitGroup(activity.sessionId + "", new ExitGroupCallback(this));
    }
}
