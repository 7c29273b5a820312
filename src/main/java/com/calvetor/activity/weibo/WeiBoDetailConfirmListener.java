/*
 * Confirm handler of the delete dialog.
 */
package com.calvetor.activity.weibo;

import android.content.DialogInterface;

/**
 * Deletes the comment the question was about.
 */
class WeiBoDetailConfirmListener implements DialogInterface.OnClickListener {
    final WeiBoDetailActivity activity;
    /**
     * The id is captured when the dialog is built, so the delete targets the comment it was built
     * for.
     */
    final long commentId;

    WeiBoDetailConfirmListener(WeiBoDetailActivity activity, long commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes before the delete request is sent.
        dialog.dismiss();
        activity.deleteWeibo(commentId);
    }
}
