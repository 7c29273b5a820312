/*
 * Opens a chat screen when a row of the friend list is tapped. A friend row (shipType 1) goes to
 * the one-to-one talk screen and a group row (shipType 2) goes to the group talk screen, and each
 * gets the row's session id.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.FriendInfo;

class FriendClickListener implements android.view.View.OnClickListener {
	
	final FriendInfo info;
	final FriendListAdapter adapter;
	FriendClickListener(FriendListAdapter adapter,final FriendInfo info) {
		this.adapter=adapter;
		this.info=info;
	}

	public void onClick(View view) {
		Intent intent = null;
		if (info.shipType==1) {
			intent=new Intent(adapter.activity.activity,TalkActivity.class);
		} else if (info.shipType==2) {
			intent=new Intent(adapter.activity.activity,GroupTalkActivity.class);
		}
		// The chosen talk screen receives the row's session id under the key "sessionId".
		intent.putExtra("sessionId", info.sessionId);
        adapter.activity.startActivity(intent);
	}
}
