/*
 * When the message input is tapped, hides both the chat screen's tools panel and its emoji tool
 * layout.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

class HideToolsClickListener implements View.OnClickListener{
	final TalkActivity activity;

	HideToolsClickListener(TalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toolsPanel.setVisibility(View.GONE);
		activity.faceToolLayout.setVisibility(View.GONE);
	}
}
