/*
 * Runnable that closes the map-detail activity once it runs.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import com.calvetor.event.TurnEvent;

class TurnEventDismissTask implements Runnable {
    TurnEventDismissTask(TreasureMapDetailGoogleActivity target) {
        super();
        activity = target;
    }

    @Override
    public void run() {
        // The change-map dialog is closed before finish().
        activity.changeMapDialog.dismiss();
        // TurnEvent(51) is posted on the default EventBus so subscribers can react.
        de.greenrobot.event.EventBus.getDefault().post(new TurnEvent(51));
        activity.finish();
    }

    final TreasureMapDetailGoogleActivity activity;
}
