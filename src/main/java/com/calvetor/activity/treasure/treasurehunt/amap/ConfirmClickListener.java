/*
 * Dialog button handler that, on any click, asks the owning FindTreasureAMapActivity to switch
 * maps through requestChangeMap.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final FindTreasureAMapActivity activity;

    ConfirmClickListener(FindTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestChangeMap();
    }
}
