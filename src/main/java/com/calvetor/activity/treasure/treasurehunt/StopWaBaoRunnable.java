package com.calvetor.activity.treasure.treasurehunt;

/** Ends the "treasure found" effect: the animation stops and so does its sound. */
class StopWaBaoRunnable implements Runnable {
    final WaBaoSuccessActivity activity;

    StopWaBaoRunnable(WaBaoSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopped = true;
        activity.stopWaBaoService();
    }
}
