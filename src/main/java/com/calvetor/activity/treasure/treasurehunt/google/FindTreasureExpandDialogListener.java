/*
 * Collapses the treasure-finding activity's expandView on any click of the dialog button it is set
 * on. The dialog and which button was pressed are not checked.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;

class FindTreasureExpandDialogListener implements DialogInterface.OnClickListener {
    FindTreasureExpandDialogListener(FindTreasureGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.expandView.collapse();
    }

    final FindTreasureGoogleActivity activity;
}
