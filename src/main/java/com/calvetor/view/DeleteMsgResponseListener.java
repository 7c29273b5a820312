/*
 * Handles the server reply to a message-delete request made from DeleteMsgDialog. On success it
 * deletes the row from the local WalletDatabase for the cached user address and removes it from
 * the open chat screen's list. On a failed result or a network error it shows a toast. Both paths
 * close the activity's loading dialog.
 */
package com.calvetor.view;

import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.base.BaseEntity;

class DeleteMsgResponseListener implements com.calvetor.net.RequestCallback {
  final com.calvetor.view.DeleteMsgDialog dialog;

  DeleteMsgResponseListener(com.calvetor.view.DeleteMsgDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(java.lang.Object response, int taskcode) {
    com.calvetor.base.BaseEntity baseEntity = (BaseEntity) response;
    if (baseEntity.isSuccess()) {
      com.calvetor.database.WalletDatabase database =
          new com.calvetor.database.WalletDatabase(dialog.activity,
              com.calvetor.utils.UserCache.getAddress());
      // The local row goes only after the server reports success, keyed by dialog.msgInfo.id.
      database.deleteById(dialog.msgInfo.id);

      // The exact class comparison means a subclass of either chat activity would skip the list
      // update; dialog.position must still index messages.
      if (dialog.activity.getClass().equals(com.calvetor.activity.friend.talk.TalkActivity.class)) {
        ((com.calvetor.activity.friend.talk.TalkActivity) dialog.activity).messages.remove(dialog.position);
        ((com.calvetor.activity.friend.talk.TalkActivity) dialog.activity).messageAdapter.notifyDataSetChanged();
      }

      if (dialog.activity.getClass().equals(GroupTalkActivity.class)) {
        ((GroupTalkActivity) dialog.activity).messages.remove(dialog.position);
        ((GroupTalkActivity) dialog.activity).adapter.notifyDataSetChanged();
      }
    } else {
      com.calvetor.utils.ToastUtils.showToast(baseEntity.getMsg() + "");
    }

    dialog.activity.hideLoadingDialog();
  }

  /**
   * On a network error nothing is deleted locally.
   */
  @Override public void onError(com.android.volley.VolleyError error, int taskcode) {
    dialog.activity.hideLoadingDialog();

    com.calvetor.utils.ToastUtils
        .showToast(com.calvetor.net.ErrorMessages.getErrorMessage(error, dialog.activity));
  }
}
