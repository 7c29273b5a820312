/*
 * Opens the friend chooser from the modify screen's friend list. It sends either the adapter's
 * friends or an empty list, depending on whether the list has been changed.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class TreasureModifyFriendPickListener implements AdapterView.OnItemClickListener {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyFriendPickListener(final TreasureModifyGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Intent intent = new Intent(activity.activity, ChooseFriendsActivity.class);
        // Until friendListChanged is set, the chooser is sent "[]" instead of the adapter's
        // contents, whatever position was tapped.
        if (activity.friendListChanged) {
            intent.putExtra("friendlist", new Gson().toJson(activity.friendAdapter.friends));
        } else {
            intent.putExtra("friendlist", new Gson().toJson(new ArrayList<FriendInfo>()));
        }
        // Request code 5 marks the chooser's result when it returns to the activity.
        activity.startActivityForResult(intent, 5);
    }
}
