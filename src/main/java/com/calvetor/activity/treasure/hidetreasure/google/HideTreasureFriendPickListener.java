/*
 * Opens the friend chooser when any item in the friend list is tapped, and hands it the friends
 * currently in the adapter as JSON.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;

class HideTreasureFriendPickListener implements AdapterView.OnItemClickListener {
    final HideTreasureGoogleActivity activity;

    HideTreasureFriendPickListener(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final Intent intent = new Intent(activity.activity, ChooseFriendsActivity.class);
        // The whole adapter list is sent under "friendlist", whatever position was tapped.
        intent.putExtra("friendlist", new Gson().toJson(activity.friendAdapter.friends));
        // Request code 5 marks this result when the chooser returns to the activity.
        activity.startActivityForResult(intent, 5);
    }
}
