/*
 * Dialog button handler that resets FindTreasureAMapActivity's map: it wipes what is drawn on the
 * map, collapses the expandable panel, then reloads treasure maps.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.DialogInterface;

class FindTreasureClearListener implements DialogInterface.OnClickListener {
    final FindTreasureAMapActivity activity;

    FindTreasureClearListener(FindTreasureAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing comes first so the reload starts from an empty map.
        activity.aMap.clear();
        activity.expandView.collapse();
        activity.loadTreasureMaps();
    }
}
