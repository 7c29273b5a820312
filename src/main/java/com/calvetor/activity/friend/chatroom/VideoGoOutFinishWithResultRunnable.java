/*
 * Delayed step for the busy case: it sets the stored result code on the activity and then finishes
 * it, so the caller receives that code.
 */
package com.calvetor.activity.friend.chatroom;

class VideoGoOutFinishWithResultRunnable implements Runnable {
	final VideoGoOutActivity activity;
	final int resultCode;

	VideoGoOutFinishWithResultRunnable(VideoGoOutActivity activity, int resultCode) {
		this.activity = activity;
		this.resultCode = resultCode;
	}

	@Override public void run() {
		activity.setResult(resultCode);
		activity.finish();
	}
}
