/*
 * Runnable that shows the activity's radarDialog through getFragmentManager() under the tag
 * "gifAnim", so showing it can be scheduled.
 */
package com.calvetor.activity.ar.amap;

class NearArTreasureShowDialogRunnable implements Runnable {
    final NearArTreasureAMapActivity activity;

    NearArTreasureShowDialogRunnable(NearArTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.radarDialog.show(this.activity.getFragmentManager(), "gifAnim");
    }
}
