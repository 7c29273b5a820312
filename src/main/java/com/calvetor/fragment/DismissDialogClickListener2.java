/*
 * Closes the delete-conversation dialog held by the holder and does nothing else, so the
 * conversation is kept.
 */
package com.calvetor.fragment;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener{
  final ConversationPageFragment.DeleteConversationDialog holder;

  DismissDialogClickListener2(ConversationPageFragment.DeleteConversationDialog holder) {
    this.holder = holder;
  }
  @Override
  public void onClick(View view) {
    holder.dialog.dismiss();
  }
}
