/*
 * Handles the confirm button of the dialog built by RefuseFriendClickListener by recalling the
 * message through TalkItemHelper.
 */
package com.calvetor.activity.friend.talk;

import android.content.DialogInterface;

import com.calvetor.base.BaseActivity;
import com.calvetor.view.SimpleDialog;

class ConfirmDialogCallback implements SimpleDialog.SimpleDialogConfirmListener {

    final RefuseFriendClickListener parent;

    ConfirmDialogCallback(RefuseFriendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        // The parent's context must be a BaseActivity, or the cast throws ClassCastException
        // before the dialog is dismissed.
        TalkItemHelper.recallMessage((BaseActivity) parent.context, parent.info.id, 1);
        dialog.dismiss();
    }
}
