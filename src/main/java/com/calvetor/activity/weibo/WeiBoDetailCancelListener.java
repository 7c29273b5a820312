/*
 * Only dismisses the dialog; no request is made, and the detail screen is left as it was.
 */
package com.calvetor.activity.weibo;

import android.content.DialogInterface;

/**
 * Keeps the comment: closes the delete question.
 */
class WeiBoDetailCancelListener implements DialogInterface.OnClickListener {
    final WeiBoDetailActivity activity;

    WeiBoDetailCancelListener(WeiBoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
