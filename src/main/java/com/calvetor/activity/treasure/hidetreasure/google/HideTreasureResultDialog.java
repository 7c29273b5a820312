/*
 * Ties the success dialog's two outcomes to the activity: confirming clears the form through
 * resetForm, and dismissing ends the screen through finishWithHome.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.view.HideTreasureSuccessDialog;

public class HideTreasureResultDialog extends HideTreasureSuccessDialog {
    final HideTreasureGoogleActivity activity;

    HideTreasureResultDialog(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    public HideTreasureResultDialog() {
        this(null);
    }

    @Override
    public void onConfirm() {
        activity.resetForm();
    }

    @Override
    public void onDismiss() {
        // Dismissing the dialog therefore closes the activity as well.
        activity.finishWithHome();
    }
}
