/*
 * Confirmation dialog whose choice type is fixed at construction; the choice the user confirms
 * goes straight to the hunt-confirm activity's requestConfirm.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.view.HuntConfirmDialog;

public class HuntConfirmChoiceDialog extends HuntConfirmDialog {
    final HuntConfirmGoogleActivity activity;

    HuntConfirmChoiceDialog(final HuntConfirmGoogleActivity activity, final int choiceType) {
        super(choiceType);
        this.activity = activity;
    }

    public HuntConfirmChoiceDialog() {
        this(null, 0);
    }

    @Override
    public void onConfirm(final int choice) {
        // The dialog sends no request itself; it only passes the confirmed choice on.
        activity.requestConfirm(choice);
    }
}
