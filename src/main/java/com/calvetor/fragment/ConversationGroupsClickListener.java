/*
 * Opens the all-groups screen when the bound view is clicked. The conversation page fragment
 * starts the activity and supplies the intent context.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.AllGroupsActivity;

class ConversationGroupsClickListener implements View.OnClickListener{
  final ConversationPageFragment fragment;

  ConversationGroupsClickListener(ConversationPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.startActivity(new Intent(fragment.activity, AllGroupsActivity.class));
  }

}
