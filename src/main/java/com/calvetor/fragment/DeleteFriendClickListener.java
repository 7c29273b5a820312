/*
 * Handles the delete choice in a friend's options dialog and also serves as the callback of the
 * request it sends. A click closes the dialog, shows the loading dialog and calls
 * updateSessionAddress for the friend's session. Either callback hides the loading dialog again.
 * Only a successful reply removes local data, so a failed request leaves the friend in place.
 */
package com.calvetor.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;

/**
 * Asks the server to end the relation; on success the friend's messages, conversation and entry
 * are removed here too.
 */
class DeleteFriendClickListener implements View.OnClickListener, RequestCallback {
    final FriendPageFragment.FriendOptionsDialog holder;

    DeleteFriendClickListener(FriendPageFragment.FriendOptionsDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        holder.fragment.showLoadingDialog();
        // Sends an empty address and 1 for the friend's sessionId; this call ends the relation on
        // the server.
        NetRequests.updateSessionAddress(holder.friend.sessionId, "", 1, this);
    }

    @Override
    public void onSuccess(Object object, int requestType) {
        holder.fragment.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) object;
        if (entity.isSuccess()) {
            ToastUtils.showToast(R.string.deleteSuccess);
            // The fragment's own store drops the rows for this session. A fresh FriendStore on the
            // activity then removes the conversation and the friend entry, all keyed by the same
            // sessionId.
            holder.fragment.friendStore.deleteBySession(holder.friend.sessionId);
            FriendStore friendStore = new FriendStore(holder.fragment.activity);
            friendStore.removeFriendConversation(holder.friend.sessionId);
            friendStore.removeFriend(holder.friend.sessionId);
        } else {
            // An unsuccessful reply shows the server's message and keeps all local data.
            ToastUtils.showToast("" + entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        holder.fragment.hideLoadingDialog();
        // ErrorMessages turns the Volley error into readable text using the activity.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, holder.fragment.activity));
    }
}
