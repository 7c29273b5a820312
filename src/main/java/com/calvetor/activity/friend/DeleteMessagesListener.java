/*
 * When the dialog is confirmed, deletes every stored message of the activity's session, shows a
 * success toast and closes the dialog.
 */
package com.calvetor.activity.friend;

import android.content.DialogInterface;

import com.calvetor.R;
import com.calvetor.database.WalletDatabase;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

 class DeleteMessagesListener implements SimpleDialog.SimpleDialogConfirmListener {
    final FriendsGroupSettingActivity activity;

    DeleteMessagesListener (FriendsGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        // The database is opened per cached user address, so only this account's local copy of the
        // session is cleared. No server request is made.
        new WalletDatabase(activity.context, UserCache.getAddress()).deleteBySession(activity.sessionId);
        ToastUtils.showToast(R.string.deleteMsgSuccess);
        dialog.dismiss();
    }
}
