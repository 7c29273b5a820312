/*
 * Click handler for the all-groups screen that opens SearchFriendsActivity, with the activity's
 * stored context as the Intent source and the activity itself starting it.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.addfriend.SearchFriendsActivity;

class AllGroupsSearchClickListener implements View.OnClickListener {
    final AllGroupsActivity activity;

    AllGroupsSearchClickListener(AllGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, SearchFriendsActivity.class));
    }
}
