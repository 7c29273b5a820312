/*
 * Repeating ring step: it plays sample 1 and schedules the next run through scheduleRingRepeat;
 * once soundPool is null it does neither, which ends the chain.
 */
package com.calvetor.activity.friend.chatroom;

class VideoGoOutPlaySoundIfReadyRunnable implements Runnable {
	final VideoGoOutActivity activity;

	VideoGoOutPlaySoundIfReadyRunnable(VideoGoOutActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		if (activity.soundPool != null) {
			activity.soundPool.play(1, 1, 1, 0, 0, -1);
			activity.scheduleRingRepeat();
		}
	}
}
