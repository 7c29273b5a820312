package com.calvetor.activity.friend;

import android.view.View;

import com.calvetor.entitys.FriendInfo;

class FriendLongClickListener implements View.OnLongClickListener {

	final FriendListAdapter adapter;
	final FriendInfo info;
    FriendLongClickListener(FriendListAdapter adapter, final FriendInfo info) {
    	this.adapter=adapter;
    	this.info=info;
    }
    
	/**
	 * Only friend rows (shipType 1) open the dialog, which consumes the event; other rows leave it unconsumed.
	 */
	public boolean onLongClick(View view) {
		if (info.shipType==1) {
			adapter.activity.new FriendActionDialog(info).showDialog(adapter.activity.activity);
			return true;
		}
		return false;
	}
   
}
