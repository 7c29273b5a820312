/*
 * Opens the contact screen for a tapped list row. The tap position indexes activity.friendList
 * directly, so that list must hold the rows in the same order as the adapter shows them.
 */
package com.calvetor.activity.heropost.google;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.other.ContactFromQRActivity;

class AlreadySendItemClickListener implements AdapterView.OnItemClickListener {
  final AlreadySendHeroPostGoogleDetailActivity activity;

  AlreadySendItemClickListener(AlreadySendHeroPostGoogleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // ContactFromQRActivity receives the chosen entry under the extra key "address".
    Intent intent = new Intent(activity.context, ContactFromQRActivity.class);
    intent.putExtra("address", activity.friendList.get(position));
    activity.startActivity(intent);
  }
}
