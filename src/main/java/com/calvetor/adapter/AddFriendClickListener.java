/*
 * Handles the add-friend tap for one list row. It opens the add-friend message screen only when
 * the row user's address is not yet stored as a friend, and shows a toast otherwise.
 */
package com.calvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.calvetor.R;
import com.calvetor.activity.friend.addfriend.SendAddFriendMsgActivity;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;

class AddFriendClickListener implements View.OnClickListener
{
	final FriendsAdapter adapter;
	final int position;
	AddFriendClickListener(FriendsAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
/**
 * A null lookup result means no friend record with that address exists.
 */
@Override
public void onClick(View view) {
	//先查询是否已经是好友
	if(new FriendStore(adapter.context).findFriendByAddress(adapter.list.get(position).user.address) == null){
		// The address reaches the next screen as a String extra keyed "address".
		adapter.context.startActivity(new Intent(adapter.context, SendAddFriendMsgActivity.class).putExtra("address", "" + adapter.list.get(position).user.address));
	}else {
		ToastUtils.showToast(R.string.userHasBeFriend);
	}


}
}
