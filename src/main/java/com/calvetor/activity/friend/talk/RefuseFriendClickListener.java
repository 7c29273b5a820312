/*
 * Click listener that shows a SimpleDialog for a friend request. Its cancel button, labelled with
 * the refused string, writes a flag through CancelDialogCallback, and its confirm button recalls
 * the message through ConfirmDialogCallback.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.view.SimpleDialog;

final class RefuseFriendClickListener implements View.OnClickListener {

    /**
     * These fields are package-visible so both callbacks can read them through their parent
     * reference.
     */
    final Context context;
    final TalkMsgInfo info;
    final String message;

    RefuseFriendClickListener(Context context, String message, TalkMsgInfo info) {
        this.context = context;
        this.message = message;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click. The context must be a BaseActivity for the cast.
        new SimpleDialog((BaseActivity) context)
                .setMessage(message)
                .setCancelText(context.getString(R.string.refused))
                .setCancelListener(new CancelDialogCallback(this))
                .setConfirmListener(new ConfirmDialogCallback(this))
                .show();
    }
}
