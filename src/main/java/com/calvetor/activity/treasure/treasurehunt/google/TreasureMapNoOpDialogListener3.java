/*
 * Handles a dialog button click by doing nothing. The button has no effect here beyond whatever
 * the dialog itself does on a click.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.DialogInterface;

class TreasureMapNoOpDialogListener3 implements DialogInterface.OnClickListener {
    TreasureMapNoOpDialogListener3(TreasureMapDetailGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    final TreasureMapDetailGoogleActivity activity;
}
