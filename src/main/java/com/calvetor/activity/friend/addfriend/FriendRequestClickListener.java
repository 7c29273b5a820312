/*
 * Click handler for a search-result row that checks the local FriendStore before starting a friend
 * request. If no stored friend has the row's address, it opens SendAddFriendMsgActivity with that
 * address and closes the result screen. Otherwise it only shows a toast saying the user is already
 * a friend.
 */
package com.calvetor.activity.friend.addfriend;

import android.content.Intent;
import android.view.View;

import com.calvetor.R;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;

class FriendRequestClickListener implements View.OnClickListener {
    private final SearchFriendResultAdapter searchFriendResultAdapter;
    private final SearchFriendInfo.Data data;

    FriendRequestClickListener(SearchFriendResultAdapter searchFriendResultAdapter, SearchFriendInfo.Data data) {
        this.searchFriendResultAdapter = searchFriendResultAdapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        /**
         * 好友列表中没有这个地址时才发送好友申请
         */
        FriendStore store = new FriendStore(searchFriendResultAdapter.activity.context);

        if (store.findFriendByAddress(data.user.address) == null) {
            // The address is sent as "" + address, so a null address arrives as the string "null".
            // Calling finish afterwards removes the result screen, so going back from the message
            // screen does not show it again.
            searchFriendResultAdapter.activity.startActivity(new Intent(searchFriendResultAdapter.activity.context,SendAddFriendMsgActivity.class).putExtra("address",""+data.user.address));
            searchFriendResultAdapter.activity.finish();
        } else {
            ToastUtils.showToast(R.string.userHasBeFriend);
        }
    }
}
