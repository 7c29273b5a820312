/*
 * Closes the given user-info activity when the attached view is clicked, by calling its finish
 * method.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final ActivityUserInfo activity;

	FinishClickListener(ActivityUserInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
