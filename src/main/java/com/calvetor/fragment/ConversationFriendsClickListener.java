/*
 * Opens the all-friends screen when the bound view is clicked. The conversation page fragment
 * starts the activity and supplies the intent context.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.AllFriendsActivity;

class ConversationFriendsClickListener implements View.OnClickListener{
  final ConversationPageFragment fragment;

  ConversationFriendsClickListener(ConversationPageFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.startActivity(new Intent(fragment.activity, AllFriendsActivity.class));
  }

}
