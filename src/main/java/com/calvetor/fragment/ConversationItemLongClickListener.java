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
    // Returning false leaves the long press unconsumed, so the view's click can still run when the
    // finger lifts.
    return false;
  }
}
