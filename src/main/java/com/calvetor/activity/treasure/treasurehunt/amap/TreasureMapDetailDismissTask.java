/*
 * Dismisses the activity's change-map dialog, posts TurnEvent(51) on the default EventBus and
 * finishes TreasureMapDetailAMapActivity, in that order, whenever run() is called.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import com.calvetor.event.TurnEvent;

import de.greenrobot.event.EventBus;

class TreasureMapDetailDismissTask implements Runnable {
    final TreasureMapDetailAMapActivity activity;

    TreasureMapDetailDismissTask(TreasureMapDetailAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.changeMapDialog.dismiss();
        EventBus.getDefault().post(new TurnEvent(51));
        activity.finish();
    }
}
