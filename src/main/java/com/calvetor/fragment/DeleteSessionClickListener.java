/*
 * Deletes a conversation once the dialog's delete view is clicked. It closes the dialog first,
 * then removes the session from the friend fragment's store and through a newly built FriendStore.
 */
package com.calvetor.fragment;

import android.view.View;

import com.calvetor.utils.FriendStore;

/**
 删除会话
 */
class DeleteSessionClickListener implements View.OnClickListener{
  final ConversationPageFragment.DeleteConversationDialog holder;

  DeleteSessionClickListener(ConversationPageFragment.DeleteConversationDialog holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    holder.dialog.dismiss();
    // Both removals use the same sessionId, taken from the dialog's friend info.
    holder.fragment.friendFragment.friendStore.deleteBySession(holder.friendInfo.sessionId);
    new FriendStore(holder.fragment.context).removeFriendConversation(holder.friendInfo.sessionId);
  }

}
