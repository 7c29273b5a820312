/*
 * Runs on a background thread and sends message 1 to the activity's pollHandler about once a
 * second.
 */
package com.calvetor.activity.friend.talk;

class PeriodicTickTask implements Runnable {
	final TalkActivity activity;

	PeriodicTickTask(TalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The loop stops when the activity field it checks is null or finishing, or when the sleep
		// is interrupted.
		while (activity.activity != null && !activity.activity.isFinishing()) {
			activity.pollHandler.sendEmptyMessage(1);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
