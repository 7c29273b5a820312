/*
 * Toggles one candidate in the invite screen's selected list. An empty slot receives the candidate
 * and shows the checked icon, while a filled slot is cleared and shows the unchecked icon. The
 * commit button count is refreshed afterwards.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;

class CheckClickListener implements View.OnClickListener {
	final ImageView checkView;
	/**
	 * The index into both candidates and selected, because the two lists run parallel.
	 */
	final int position;
	final FriendInfo info;
	final FriendCheckAdapter adapter;
	CheckClickListener(FriendCheckAdapter adapter, int position,
			FriendInfo candidate, ImageView checkView) {
		this.adapter = adapter;
		this.position = position;
		info = candidate;
		this.checkView = checkView;
	}

	@Override
	public void onClick(View view) {
		if (adapter.activity.selected.get(position) == null) {
			adapter.activity.selected.set(position, info);
			checkView.setBackgroundResource(R.drawable.btn_check_on_normal);
		} else {
			adapter.activity.selected.set(position, null);
			checkView.setBackgroundResource(R.drawable.btn_check_off_normal);
		}
		adapter.activity.updateCommitButton();
	}

}
