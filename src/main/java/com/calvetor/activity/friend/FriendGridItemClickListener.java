/*
 * Opens the friend page for the tapped group member. It passes the address of the friends entry at
 * the tapped position to ActivityFriendOfGroup.openFriendPage.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.AdapterView;

 class FriendGridItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityFriendOfGroup activity;

    FriendGridItemClickListener (ActivityFriendOfGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityFriendOfGroup.openFriendPage(activity.activity, activity.friends.get(position).address);
    }
}
