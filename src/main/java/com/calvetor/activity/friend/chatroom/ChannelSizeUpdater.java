/*
 * Runnable that, when run, copies measuredView's current width and height into the activity's
 * viewWidth and viewHeight fields.
 */
package com.calvetor.activity.friend.chatroom;

class ChannelSizeUpdater implements Runnable {
	final ChannelActivity activity;

	ChannelSizeUpdater(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		activity.viewWidth = activity.measuredView.getWidth();
		activity.viewHeight = activity.measuredView.getHeight();
	}
}
