/*
 * Dialog button handler that asks the activity's AMap instance to reloadMap; it ignores the dialog
 * and the button index.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class TreasureMapDetailReloadMapListener implements DialogInterface.OnClickListener{
    final TreasureMapDetailAMapActivity activity;

    TreasureMapDetailReloadMapListener(TreasureMapDetailAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.aMap.reloadMap();
    }
}
