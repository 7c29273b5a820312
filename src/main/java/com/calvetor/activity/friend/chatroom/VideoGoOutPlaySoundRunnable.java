/*
 * First ring, posted 100 ms after onCreate: it returns early if soundPool is already null,
 * otherwise plays sample 1 and starts the 3-second repeat chain.
 */
package com.calvetor.activity.friend.chatroom;

class VideoGoOutPlaySoundRunnable implements Runnable {
	final VideoGoOutActivity activity;

	VideoGoOutPlaySoundRunnable(VideoGoOutActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		if (activity.soundPool == null) {
			return;
		}
		activity.soundPool.play(1, 1, 1, 0, 0, -1);
		activity.scheduleRingRepeat();
	}
}
