/*
 * Runnable that dismisses the activity's radarDialog, letting the dismissal be posted or delayed
 * instead of done inline.
 */
package com.calvetor.activity.ar.amap;

class NearArTreasureDismissRunnable implements Runnable {
    final NearArTreasureAMapActivity activity;

    NearArTreasureDismissRunnable(NearArTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.radarDialog.dismiss();
    }
}
