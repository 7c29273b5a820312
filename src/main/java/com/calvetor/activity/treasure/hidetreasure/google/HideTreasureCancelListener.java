/*
 * Runs when the dialog it is attached to is cancelled: it sends the user to the personal data
 * screen and then closes the dialog.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.mine.PersonalDataActivity;

class HideTreasureCancelListener implements DialogInterface.OnCancelListener {
    final HideTreasureGoogleActivity activity;

    HideTreasureCancelListener(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // activity.activity supplies the Context for the Intent, and the new screen starts before
        // the dialog is dismissed.
        activity.startActivity(new Intent(activity.activity, PersonalDataActivity.class));
        dialog.dismiss();
    }
}
