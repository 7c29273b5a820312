/*
 * Handles the cancel button of the dialog built by RefuseFriendClickListener by writing a flag for
 * the message to the local database.
 */
package com.calvetor.activity.friend.talk;

import android.content.DialogInterface;

import com.calvetor.database.WalletDatabase;
import com.calvetor.utils.UserCache;
import com.calvetor.view.SimpleDialog;

class CancelDialogCallback implements SimpleDialog.ButtonClickListener {

    final RefuseFriendClickListener parent;

    CancelDialogCallback(RefuseFriendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog) {
        // A new database handle is opened on each click for the current user's address from
        // UserCache. Flag 2 is written for this message id before the dialog closes.
        WalletDatabase db = new WalletDatabase(parent.context, UserCache.getAddress());
        db.updateMessageFlagById(2, parent.info.id);
        dialog.dismiss();
    }
}
