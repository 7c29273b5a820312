/*
 * Dialog button handler for FindTreasureAMapActivity whose onClick is empty, so pressing that
 * button changes no state of the activity.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class FindTreasureCancelListener implements DialogInterface.OnClickListener {
    final FindTreasureAMapActivity activity;

    FindTreasureCancelListener(FindTreasureAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
