/*
 * When a friend list item is tapped, opens ChooseFriendsActivity for a result with request code 5.
 * It sends a JSON friend list under "friendlist", and the activity's friendListChanged flag
 * decides what that list holds.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;

import java.util.ArrayList;

class TreasureModifyFriendsItemClick implements AdapterView.OnItemClickListener {
  final TreasureModifyAMapActivity activity;

  TreasureModifyFriendsItemClick(TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    Intent intent = new Intent(this.activity.activity, ChooseFriendsActivity.class);
    // The adapter's friends are sent only when friendListChanged is set. Otherwise the extra is an
    // empty JSON array, "[]".
    if (this.activity.friendListChanged) {
      intent.putExtra("friendlist", new Gson().toJson(this.activity.adapter.friends));
    } else {
      intent.putExtra("friendlist", new Gson().toJson(new ArrayList()));
    }
    this.activity.startActivityForResult(intent, 5);
  }
}
