/*
 * Completes the leave-group flow started by ExitGroupListener, reaching the settings activity
 * through that listener. On success it deletes the group's stored messages, removes the group's
 * conversation and friend entries keyed by session id, sets result code 567 and closes the screen.
 * On a failed reply or a network error it shows a message.
 */
package com.calvetor.activity.friend;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;

 class ExitGroupCallback implements RequestCallback {
    final ExitGroupListener listener;

    ExitGroupCallback(ExitGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response, int id) {
        listener.activity.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) response;

        if (entity.isSuccess()) {
            ToastUtils.showToast(R.string.exitAppSuccess);
            WalletDatabase db = WalletDatabase.createForCurrentUser();
            db.deleteBySession(listener.activity.groupInfo.sessionId);
            // Both removals use the group's session id as the key, each through a fresh
            // FriendStore on the same context.
            new FriendStore(listener.activity.context).removeFriendConversation(listener.activity.groupInfo.sessionId);
            new FriendStore(listener.activity.context).removeFriend(listener.activity.groupInfo.sessionId);
            // setResult is called before finish, so the caller receives 567 as the result code.
            listener.activity.setResult(567);
            listener.activity.finish();
        } else {
            ToastUtils.showToast(entity.msg+ "");
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        listener.activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, listener.activity.context));
    }
}
