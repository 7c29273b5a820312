package com.calvetor.fragment;

import android.view.View;

import com.calvetor.entitys.FriendInfo;

class ConversationItemLongClickListener implements View.OnLongClickListener{
  final ConversationAdapter adapter;
  final FriendInfo info;

  ConversationItemLongClickListener(ConversationAdapter adapter, FriendInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public boolean onLongClick(View view) {
    adapter.fragment.new DeleteConversationDialog(info).showDialog(adapter.fragment.activity);
    // Returning true consumes the long press, so the view's click does not run when the
    // finger lifts.
    return true;
  }
}
