/*
 * When any friend list item is tapped, opens ChooseFriendsActivity. It sends the adapter's current
 * friends as JSON under "friendlist" and waits for a result.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;

class HideTreasureFriendsItemClick implements AdapterView.OnItemClickListener {
  final HideTreasureAMapActivity activity;

  HideTreasureFriendsItemClick(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    Intent intent = new Intent(this.activity.activity, ChooseFriendsActivity.class);
    intent.putExtra("friendlist", new Gson().toJson(this.activity.friendAdapter.friends));
    // The selection comes back to the activity under request code 5.
    this.activity.startActivityForResult(intent, 5);
  }
}
