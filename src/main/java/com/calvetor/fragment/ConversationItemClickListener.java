/*
 * Opens the chat for a tapped conversation row: the one-to-one talk screen for shipType 1 or the
 * group talk screen for shipType 2. The row's sessionId is passed along, and the adapter's
 * fragment supplies the context and starts the activity.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.FriendInfo;

class ConversationItemClickListener implements View.OnClickListener{
  final ConversationAdapter adapter;
  /**
   * The row's friend data, fixed when the listener is created for that row.
   */
  final FriendInfo info;

  ConversationItemClickListener(ConversationAdapter adapter, FriendInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    Intent intent = null;
    if (info.shipType == 1) {

      intent = new Intent(adapter.fragment.activity, TalkActivity.class);
    } else if (info.shipType == 2) {

      intent = new Intent(adapter.fragment.activity, GroupTalkActivity.class);
    }
    intent.putExtra("sessionId", info.sessionId);
    adapter.fragment.startActivity(intent);
  }

}
