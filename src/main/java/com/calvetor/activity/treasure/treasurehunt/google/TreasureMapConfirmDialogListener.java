package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;

class TreasureMapConfirmDialogListener implements DialogInterface.OnClickListener {
    TreasureMapConfirmDialogListener(TreasureMapDetailGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs requestChangeMap on every click; the dialog and which button are not checked.
        activity.requestChangeMap();
    }

    final TreasureMapDetailGoogleActivity activity;
}
