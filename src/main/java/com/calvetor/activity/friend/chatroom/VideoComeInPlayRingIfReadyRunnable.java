/*
 * When run, plays sample 1 from the activity's soundPool and then calls scheduleTimeout; it skips
 * both while soundPool is null.
 */
package com.calvetor.activity.friend.chatroom;

class VideoComeInPlayRingIfReadyRunnable implements Runnable {
	final VideoComeInActivity activity;

	VideoComeInPlayRingIfReadyRunnable(VideoComeInActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		if (activity.soundPool != null) {
			activity.soundPool.play(1, 1, 1, 0, 0, -1);
			activity.scheduleTimeout();
		}
	}
}
