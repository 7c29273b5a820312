/*
 * Opens ChooseFriendsActivity for a result when a friend row is tapped. It passes the adapter's
 * whole current friend list as JSON under "friendlist", and the reply comes back under
 * REQUEST_CODE_EDIT_FRIENDS.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;

/**
 * 好友选项点击监听器：打开好友选择页
 *
 */
class FriendsPickItemClickListener implements AdapterView.OnItemClickListener {
    final HideTreasureActivity activity;

    FriendsPickItemClickListener(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent toFriends = new Intent(activity.activity, ChooseFriendsActivity.class);
        // Position and id are ignored, so every tap sends the same full list. A null list
        // serializes to the JSON text null.
        String data = new Gson().toJson(activity.friendAdapter.friends);
        toFriends.putExtra("friendlist", data);
        activity.startActivityForResult(toFriends, HideTreasureActivity.REQUEST_CODE_EDIT_FRIENDS);
    }
}
