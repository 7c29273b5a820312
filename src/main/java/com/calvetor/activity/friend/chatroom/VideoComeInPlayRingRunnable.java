package com.calvetor.activity.friend.chatroom;

class VideoComeInPlayRingRunnable implements Runnable {
	final VideoComeInActivity activity;

	VideoComeInPlayRingRunnable(VideoComeInActivity activity) {
		this.activity = activity;
	}

	/**
	 * Plays sample 1 at full volume, then schedules the timeout. Does nothing if soundPool has
	 * already been released.
	 */
	@Override public void run() {
		if (activity.soundPool == null) {
			return;
		}
		activity.soundPool.play(1, 1, 1, 0, 0, -1);
		activity.scheduleTimeout();
	}
}
