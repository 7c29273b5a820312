package com.calvetor.activity.treasure.treasurehunt;

/** Shows the next frame of the "treasure found" animation every 100 ms until the screen stops it. */
class FrameRunnable implements Runnable {
    final WaBaoSuccessActivity activity;

    FrameRunnable(WaBaoSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.stopped) {
            return;
        }
        activity.ivSuccess.setImageResource(activity.frameResIds[activity.frameIndex]);
        activity.frameIndex = (activity.frameIndex + 1) % activity.frameResIds.length;
        activity.animHandler.postDelayed(this, 100);
    }
}
