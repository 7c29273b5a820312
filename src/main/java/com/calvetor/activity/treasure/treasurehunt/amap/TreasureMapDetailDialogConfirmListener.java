/*
 * Confirm-button handler for a TreasureMapDetailAMapActivity dialog that starts the map change
 * through requestChangeMap; it does not read the dialog or the button index.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class TreasureMapDetailDialogConfirmListener implements DialogInterface.OnClickListener {
    final TreasureMapDetailAMapActivity activity;

    TreasureMapDetailDialogConfirmListener(TreasureMapDetailAMapActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestChangeMap();
    }
}
