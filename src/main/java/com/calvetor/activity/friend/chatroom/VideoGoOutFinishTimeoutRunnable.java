/*
 * Posted by scheduleTimeout to finish the outgoing video-call activity when the call stays
 * unanswered.
 */
package com.calvetor.activity.friend.chatroom;

class VideoGoOutFinishTimeoutRunnable implements Runnable {
	final VideoGoOutActivity activity;

	VideoGoOutFinishTimeoutRunnable(VideoGoOutActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		activity.finish();
	}
}
