package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.addfriend.SearchFriendsActivity;

/**
 * The search row above the friend list opens the friend search.
 */
class SearchFriendsClickListener implements View.OnClickListener {
    final FriendPageFragment fragment;

    SearchFriendsClickListener(FriendPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, SearchFriendsActivity.class));
    }
}
