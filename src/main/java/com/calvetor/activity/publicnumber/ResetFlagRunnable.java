package com.calvetor.activity.publicnumber;

/**
 * Sets loadLocked to false when run; nothing here sets it back to true.
 */
class ResetFlagRunnable implements Runnable {
    private final PublicNumberActivity publicNumberActivity;

    ResetFlagRunnable(PublicNumberActivity publicNumberActivity) {
        this.publicNumberActivity = publicNumberActivity;
    }


    @Override
    public void run() {
        this.publicNumberActivity.loadLocked = false;
    }
}
