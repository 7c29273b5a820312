package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;

class FindTreasureConfirmDialogListener implements DialogInterface.OnClickListener {
    FindTreasureConfirmDialogListener(FindTreasureGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs changeMap on every click; the dialog and which button are not checked.
        activity.changeMap();
    }

    final FindTreasureGoogleActivity activity;
}
