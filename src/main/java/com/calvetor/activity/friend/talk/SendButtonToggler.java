/*
 * Watches the message input so that only one of the add icon and the send button is visible. The
 * add icon shows while the text is empty, and the send button shows once there is any text.
 */
package com.calvetor.activity.friend.talk;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SendButtonToggler implements TextWatcher{
	final TalkActivity activity;

	SendButtonToggler(TalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Appending "" turns the CharSequence into a String before the emptiness check. Clearing
		// the input after a send therefore brings the add icon back.
		if (TextUtils.isEmpty(s + "")) {
			activity.addIcon.setVisibility(View.VISIBLE);
			activity.sendButton.setVisibility(View.GONE);
		} else {
			activity.addIcon.setVisibility(View.GONE);
			activity.sendButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
