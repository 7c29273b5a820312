/*
 * Click handler for one search-result row. It starts the activity's loading animation, then posts
 * that row's user address and nickname through RequestSender, passing the activity's context and
 * dataHandler so the reply is delivered to that handler.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.View;

import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.utils.request.RequestSender;

class AddFriendClickListener implements View.OnClickListener {
    private final AddFriendResultAdapter addFriendResultAdapter;
    private final SearchFriendInfo.Data data;

    AddFriendClickListener(AddFriendResultAdapter addFriendResultAdapter, SearchFriendInfo.Data data) {
        this.addFriendResultAdapter = addFriendResultAdapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        addFriendResultAdapter.activity.startLoading();//开启请求动画
        RequestSender sender = new RequestSender();
        // The activity is reached through the adapter's activity field, so this listener holds no
        // activity reference of its own.
        sender.postOtherAddress(addFriendResultAdapter.activity.context, addFriendResultAdapter.activity.dataHandler, data.user.address, data.user.nickname);
    }
}
