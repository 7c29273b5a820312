/*
 * Background loop that asks the activity's receive handler to reload messages about once a second,
 * for as long as the screen is alive.
 */
package com.calvetor.activity.friend.talk;

class MessagePollingRunnable implements Runnable {
    final GroupTalkActivity activity;

    MessagePollingRunnable(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loop stops once the activity reference is null or finishing. An interrupt during
        // sleep also ends it.
        while (activity.activity != null && !activity.activity.isFinishing()) {
            activity.receiveHandler.sendEmptyMessage(1);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
