/*
 * Opens ContactFromQRActivity when a list row is tapped, passing the activity's friendList entry
 * at the tapped position as the "address" extra.
 */
package com.calvetor.activity.heropost.amap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.other.ContactFromQRActivity;

class AlreadySendItemClickListener implements AdapterView.OnItemClickListener {
  final AlreadySendHeroPostAmapDetailActivity activity;

  AlreadySendItemClickListener(AlreadySendHeroPostAmapDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent=new Intent(activity.context, ContactFromQRActivity.class);
    // position indexes friendList directly, so the rows shown must follow friendList's order and
    // count for the right address to be sent.
    intent.putExtra("address",activity.friendList.get(position));
    activity.startActivity(intent);
  }
}
