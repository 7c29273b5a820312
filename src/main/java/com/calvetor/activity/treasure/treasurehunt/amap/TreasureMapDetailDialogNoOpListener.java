/*
 * Dialog button handler for TreasureMapDetailAMapActivity whose onClick is empty, so pressing that
 * button changes no state of the activity.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class TreasureMapDetailDialogNoOpListener implements DialogInterface.OnClickListener {
    final TreasureMapDetailAMapActivity activity;
    TreasureMapDetailDialogNoOpListener(TreasureMapDetailAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
