/*
 * Sets googleOpened to false when the dialog it is attached to is cancelled, which sends the next
 * switch change down the bind path.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;

class GoogleVerificationDialogCancelListener implements DialogInterface.OnCancelListener {
    final GoogleVerificationCodeActivity activity;
    GoogleVerificationDialogCancelListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.googleOpened=false;
    }
}
