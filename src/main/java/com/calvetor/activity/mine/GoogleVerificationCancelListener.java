/*
 * Clears the activity's googleOpened flag when the dialog it is attached to is cancelled, so the
 * next switch toggle takes the bind path.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;

class GoogleVerificationCancelListener implements DialogInterface.OnCancelListener {
    final GoogleVerificationCodeActivity activity;
    GoogleVerificationCancelListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.googleOpened=false;
    }
}
