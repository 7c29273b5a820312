package com.calvetor.activity.friend.chatroom;

class VideoComeInPlayRingRunnable implements Runnable {
	final VideoComeInActivity activity;

	VideoComeInPlayRingRunnable(VideoComeInActivity activity) {
		this.activity = activity;
	}

	/**
	 * Plays sample 1 at full volume, then schedules the timeout. Unlike the IfReady variant, it
	 * does not check soundPool for null.
	 */
	@Override public void run() {
		activity.soundPool.play(1, 1, 1, 0, 0, -1);
		activity.scheduleTimeout();
	}
}
